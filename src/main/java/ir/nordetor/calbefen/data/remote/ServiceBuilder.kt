/*
 * Builds Retrofit service proxies that share one OkHttp client, and runs their RxJava calls so
 * that results reach a listener on the Android main thread. Every request passes two interceptors
 * in order. The first adds an Authorization header from the current user and a User-Agent built
 * from device data. The second adds client parameters to the query of a GET or to the form body of
 * a POST, based on annotations on the Retrofit method. A Gson adapter lets Boolean fields accept
 * numbers and strings as well as JSON booleans. A 401 response posts a logout event once, and
 * later 401s are dropped.
 */
package ir.nordetor.calbefen.data.remote

import android.annotation.SuppressLint
import android.os.Build
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import ir.nordetor.calbefen.CalbefenApp
import ir.nordetor.calbefen.base.Events
import ir.nordetor.calbefen.util.DeviceInformation
import ir.nordetor.calbefen.util.decodeQueryString
import ir.nordetor.calbefen.util.withEnglishQuery
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The service proxy is created once, at construction. Each instance builds its own Gson and
 * Retrofit but reuses the client held by Api.
 */
open class ServiceBuilder<S>(clazz: Class<S>) {
    @get:JvmName("service")
    val service: S = Api.createService(clazz)

    @SuppressLint("CheckResult")
    fun <T : Any> enqueue(call: Observable<T>, listener: ApiListener<T>) {
        // The network work runs on the io scheduler and the callbacks run on the main thread.
        call
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                listener.onResponse(it)
                listener.onComplete()
            }, {
                // A 401 calls neither onFailure nor onComplete. Only the first 401 posts Logout,
                // because the flag is set and stays true. Every other error calls onFailure, then
                // onComplete.
                if (it is HttpException && it.code() == 401) {
                    if (CalbefenApp.instance.redirectedLogin) return@subscribe else {
                        CalbefenApp.instance.redirectedLogin = true
                    }
                    EventBus.getDefault().post(Events.Logout())
                    return@subscribe
                }
                listener.onFailure(it)
                listener.onComplete()
            })
    }

    fun getService(): S = service

    /**
     * Initialized once, on first access, so all services share the client and the boolean adapter.
     */
    object Api {
        private val logging = HttpLoggingInterceptor()
        private val client: OkHttpClient
        private val booleanAsIntAdapter: TypeAdapter<Boolean>

        init {
            logging.level = HttpLoggingInterceptor.Level.BODY

            val okhttpBuilder = OkHttpClient.Builder()
            val authInterceptor = Interceptor { chain ->
                val newRequest: Request.Builder = chain.request().newBuilder()
                // The user is read on every request, so a new token applies without rebuilding the
                // client. addHeader appends a header rather than replacing one.
                if (CalbefenApp.user != null) {
                    newRequest.addHeader("Authorization", "Bearer " + CalbefenApp.user!!.accessToken)
                }
                newRequest.addHeader("User-Agent", userAgent);
                chain.proceed(newRequest.build())
            }
            okhttpBuilder.interceptors().add(authInterceptor)

            // Adds the client parameters requested by annotations on the Retrofit method
            val clientParamsInterceptor = Interceptor { chain ->
                var original = chain.request()
                // Retrofit tags the requests it builds with an Invocation. Without that tag the
                // method is null and no params are added.
                val invocation: Invocation? = original.tag(Invocation::class.java)
                val method = invocation?.method()

                val clientParams = hashMapOf<String, String>()
                if (method?.getAnnotation(ClientName::class.java) != null)
                    clientParams["client_name"] = CalbefenApp.getClientName("hamkar")
                if (method?.getAnnotation(ClientId::class.java) != null)
                    clientParams["client_id"] = CalbefenApp.getClientId("hamkar")
                if (method?.getAnnotation(ClientSecret::class.java) != null)
                    clientParams["client_secret"] = CalbefenApp.getClientSecret("hamkar")
                if (method?.getAnnotation(Scope::class.java) != null)
                    clientParams["scope"] = CalbefenApp.getScope("hamkar")
                if (method?.getAnnotation(CurrentVersion::class.java) != null)
                    clientParams["current_version"] = "1.2.0"
                if (method?.getAnnotation(PackageName::class.java) != null)
                    clientParams["package_name"] = "app.taradod.hamkar".replace(".debug", "")


                // Methods other than GET and POST pass through unchanged.
                if (original.method == "GET") {
                    // Client params go after any existing query.
                    original = original.newBuilder()
                            .url(original.url.withEnglishQuery(clientParams))
                            .build()
                } else if (original.method == "POST") {
                    // For a POST, the existing body is read as text, parsed with decodeQueryString
                    // and re-added, and the client params are appended after it. For example, a
                    // body of a=1 on a method marked ClientId becomes a=1 plus client_id.
                    // FormBody.Builder keeps duplicate keys as separate entries.
                    val body = if (clientParams.isNotEmpty()) {
                        val formBodyBuilder = FormBody.Builder()
                        val originalParams = original.body.bodyToString().decodeQueryString()
                        originalParams.forEach { (k, v) ->
                            formBodyBuilder.add(k, v)
                        }
                        clientParams.forEach { (k, v) ->
                            formBodyBuilder.add(k, v)
                        }
                        formBodyBuilder.build()
                    } else {
                        // With no params, the body is kept as is, and the !! throws if the POST
                        // has no body.
                        original.body!!
                    }

                    original = original.newBuilder()
                            .method("POST", body)
                            .build()
                }

                chain.proceed(original)
            }
            okhttpBuilder.interceptors().add(clientParamsInterceptor)

            // Each of the three timeouts is 10 seconds, and connection failures are retried.
            okhttpBuilder.connectTimeout(10, TimeUnit.SECONDS)
            okhttpBuilder.readTimeout(10, TimeUnit.SECONDS)
            okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS)
            okhttpBuilder.retryOnConnectionFailure(true)

            client = okhttpBuilder.build()

            // Reads booleans that arrive as booleans, numbers or strings
            booleanAsIntAdapter = object : TypeAdapter<Boolean>() {
                override fun write(out: JsonWriter, value: Boolean?) {
                    if (value == null) {
                        out.nullValue()
                    } else {
                        out.value(value)
                    }
                }

                // 1 or any nonzero integer reads as true and 0 as false. A string gives true only
                // for "true", ignoring case, so "yes" reads as false. Other tokens throw.
                override fun read(reader: JsonReader): Boolean? {
                    return when (reader.peek()) {
                        JsonToken.BOOLEAN -> reader.nextBoolean()
                        JsonToken.NULL -> { reader.nextNull(); null }
                        JsonToken.NUMBER -> reader.nextInt() != 0
                        JsonToken.STRING -> reader.nextString().toBoolean()
                        else -> throw IllegalStateException("Expected BOOLEAN or NUMBER but was " + reader.peek())
                    }
                }
            }
        }

        /**
         * The base URL comes from getBaseUrl("production") on every call.
         */
        fun <T> createService(clazz: Class<T>): T {
            val gson = GsonBuilder()
                .registerTypeAdapter(Boolean::class.java, booleanAsIntAdapter)
                .setPrettyPrinting()
                .create()

            val retrofit = Retrofit.Builder()
                .baseUrl(CalbefenApp.getBaseUrl("production"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build()
            return retrofit.create(clazz)
        }

        /**
         * A null body gives an empty string. Otherwise writeTo copies the body into a buffer,
         * which is then read as UTF-8.
         */
        private fun RequestBody?.bodyToString(): String {
            if (this == null) return ""
            val buffer = Buffer()
            writeTo(buffer)
            return buffer.readUtf8()
        }
    }

    companion object {
        /**
         * These are computed getters, so userAgent is rebuilt on every request.
         */
        private val uniqueId: String
            get() = DeviceInformation.getDeviceInformationString()
        val androidVersion: String
            get() = Build.VERSION.RELEASE.toString()
        val apiLevel: String
            get() = Build.VERSION.SDK_INT.toString()
        val deviceBrand: String
            get() {
                val manufacturer = Build.MANUFACTURER
                val model = Build.BRAND
                // If the brand already begins with the manufacturer, ignoring case, only the
                // capitalized brand is returned. For example, manufacturer "abc" and brand "abc
                // x1" give "Abc x1", while manufacturer "abc" and brand "q2" give "Abc q2".
                return if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
                    model.capitalize()
                } else manufacturer.capitalize() + " " + model
            }
        val deviceName: String
            get() {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                // The same rule applies with the model: "abc" and "abc x1" give "Abc x1".
                return if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
                    model.capitalize()
                } else manufacturer.capitalize() + " " + model
            }
        val userAgent: String
            get() {
                // The name, release version and device string are joined with no separators
                // between them.
                return "$deviceName$androidVersion" + uniqueId
            }
    }
}
