/*
 * Gson model of a JSON response whose "data" object splits into several named sections, each
 * parsed into its own nested data class. Each property is bound to its JSON key by
 * @SerializedName, so Kotlin property names can be renamed without changing the wire format. Every
 * field is nullable, so a missing key or section yields null rather than a failed parse. Most
 * quantities stay as raw strings; only MorakhasiMande uses integers.
 */
package ir.nordetor.calbefen.data.model

import com.google.gson.annotations.SerializedName

/**
 * The property is called newData, but its JSON key stays "data" because of the annotation.
 */
data class Karnameh(
        @SerializedName("data")
        val newData: KarnamehData?
)
{
    /**
     * Every section is nullable, so callers must null-check each one before reading its counts.
     */
    data class KarnamehData(
            @SerializedName("ezafeh_kar")
            val ezafehKar: EzafehKar?,
            @SerializedName("gheybat_kasrekar")
            val gheybatKasrekar: GheybatKasrekar?,
            @SerializedName("karkard")
            val karkard: Karkard?,
            @SerializedName("mamooriat")
            val mamooriat: Mamooriat?,
            @SerializedName("morakhasi")
            val morakhasi: Morakhasi?,
            @SerializedName("morakhasi_mande")
            val morakhasiMande: MorakhasiMande?,
            @SerializedName("morakhasi_remain")
            val morakhasiRemain: MorakhasiRemain?,
            @SerializedName("movazzafi")
            val movazzafi: Movazzafi?,
            @SerializedName("attendances")
            val attendances: List<Attendance>? = null
    ) {
        /**
         * The start value is kept as the raw string, with no conversion to a time here.
         */
        data class Attendance(
                @SerializedName("start")
                val start: String?
        )

        /**
         * Both values are strings, so any arithmetic on them needs conversion by the caller.
         */
        data class EzafehKar(
                @SerializedName("ba_mojavez")
                val baMojavez: String?,
                @SerializedName("bedoone_mojavez")
                val bedooneMojavez: String?
        )

        data class GheybatKasrekar(
                @SerializedName("days")
                val days: String?,
                @SerializedName("hours")
                val hours: String?
        )

        data class Karkard(
                @SerializedName("days")
                val days: String?,
                @SerializedName("hours_total")
                val hoursTotal: String?
        )

        data class Mamooriat(
                @SerializedName("days")
                val days: String?,
                @SerializedName("hours")
                val hours: String?
        )

        data class Morakhasi(
                @SerializedName("estehghaghi_days")
                val estehghaghiDays: String?,
                @SerializedName("estelaji_days")
                val estelajiDays: String?,
                @SerializedName("hours")
                val hours: String?,
                @SerializedName("tashvighi_days")
                val tashvighiDays: String?
        )

        /**
         * Unlike the other sections, hour and minute are integers, so a non-numeric JSON value for
         * them makes parsing fail.
         */
        data class MorakhasiMande(
                @SerializedName("hour")
                val hour: Int?,
                @SerializedName("minute")
                val minute: Int?,
                @SerializedName("soat_str")
                val soatStr: String? = null
        )

        data class MorakhasiRemain(
                @SerializedName("days")
                val days: String?,
                @SerializedName("hours")
                val hours: String?
        )

        /**
         * Like the other sections, days and daysInHour are raw strings.
         */
        data class Movazzafi(
                @SerializedName("days")
                val days: String?,
                @SerializedName("days_in_hour")
                val daysInHour: String?
        )
    }
}
