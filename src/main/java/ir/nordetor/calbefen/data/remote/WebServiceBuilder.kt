/*
 * Builds Retrofit services over one shared OkHttp client and runs their RxJava calls with results
 * delivered on the Android main thread. Creating a WebServiceBuilder makes its service through
 * Api, whose client adds a stored token header and a device-based User-Agent to each request, then
 * appends client and app parameters chosen by annotations on the called service method. enqueue
 * subscribes on the IO scheduler and reports to an ApiListener, except that a 401 response posts
 * one app-wide Logout event instead of a failure. Booleans in responses are read leniently by a
 * custom Gson adapter.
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
import ir.nordetor.calbefen.util.CheckLoginTokenPref
import ir.nordetor.calbefen.util.DeviceInformation
import ir.nordetor.calbefen.util.decodeQueryString
import ir.nordetor.calbefen.util.withEnglishQuery

import java.util.Locale

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import okio.Buffer

import org.greenrobot.eventbus.EventBus

import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

/**
 * Subclasses pass the service interface; each instance creates its service once, and every service
 * shares Api's single client.
 */
open class WebServiceBuilder<S>(clazz: Class<S>) {
    val service: S

    init {
        service = Api.createService(clazz)
    }

    /**
     * A success calls onResponse then onComplete, and a non-401 error calls onFailure then
     * onComplete.
     */
    @SuppressLint("CheckResult")
    fun <T : Any> enqueue(call: Observable<T>, listener: ApiListener<T>) {
        call
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ t: T ->
                    listener.onResponse(t)
                    listener.onComplete()
                }) { throwable: Throwable ->
                    if (throwable is HttpException) {
                        // A 401 never reaches the listener: neither onFailure nor onComplete runs
                        // for that call.
                        if (throwable.code() == 401) {
                            // Only the first unauthorized response triggers a logout
                            if (!CalbefenApp.getInstance().redirectedLogin) {
                                // The flag is set before the post, so later 401s checked after it
                                // skip the Logout event.
                                CalbefenApp.getInstance().redirectedLogin = true
                                EventBus.getDefault().post(Events.Logout())                            }
                            return@subscribe
                        }
                    }
                    listener.onFailure(throwable)
                    listener.onComplete()
                }
    }

    companion object {
        val androidVersion: String
            get() = Build.VERSION.RELEASE

        val apiLevel: String
            get() = Build.VERSION.SDK_INT.toString()

        val deviceName: String
            get() {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                // If the model already starts with the manufacturer, ignoring case, only the model
                // is used; manufacturer "maker" with model "maker M1" gives "Maker M1", with model
                // "M1" gives "MakerM1" with no space.
                return if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
                    model.capitalize()
                } else {
                    manufacturer.capitalize() + model
                }
            }

        val deviceBrand: String
            get() {
                val manufacturer = Build.MANUFACTURER
                val brand = Build.BRAND
                // Same rule as deviceName, applied to the brand instead of the model.
                return if (brand.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
                    brand.capitalize()
                } else {
                    manufacturer.capitalize() + brand
                }
            }

        private val uniqueId: String
            get() = DeviceInformation.getDeviceInformationString()

        /**
         * The three parts are joined with no separator, such as "MakerM1" followed by "13" and
         * then the device information string.
         */
        val userAgent: String
            get() = deviceName + androidVersion + uniqueId
    }

    object Api {
        /**
         * Writes the body into a fresh buffer and reads it back as UTF-8; a null body yields an
         * empty string.
         */
        private fun bodyToString(request: RequestBody?): String {
            if (request == null) return ""
            val buffer = Buffer()
            request.writeTo(buffer)
            return buffer.readUtf8()
        }

        private val logging = HttpLoggingInterceptor()
        private val client: OkHttpClient

        // Accepts booleans that the server sends as numbers or strings
        private val booleanAsIntAdapter: TypeAdapter<Boolean> = object : TypeAdapter<Boolean>() {
            override fun write(out: JsonWriter, value: Boolean?) {
                if (value == null) {
                    out.nullValue()
                } else {
                    out.value(value)
                }
            }

            // Numbers map to true when nonzero, so 2 gives true and 0 gives false; strings go
            // through String.toBoolean, so "TRUE" gives true but "1" gives false.
            override fun read(reader: JsonReader): Boolean? {
                return when (reader.peek()) {
                    JsonToken.BOOLEAN -> reader.nextBoolean()
                    JsonToken.NULL -> {
                        reader.nextNull()
                        null
                    }
                    JsonToken.NUMBER -> reader.nextInt() != 0
                    JsonToken.STRING -> reader.nextString()!!
                        .toBoolean()
                    else -> throw IllegalStateException(
                        "Expected BOOLEAN or NUMBER but was " + reader.peek()
                    )
                }
            }
        }

        fun <T> createService(clazz: Class<T>): T {
            // The adapter is registered only for the primitive boolean type, so non-null Kotlin
            // Boolean fields use it while nullable Boolean? fields keep Gson's default handling.
            val gson = GsonBuilder()
                .registerTypeAdapter(Boolean::class.javaPrimitiveType, booleanAsIntAdapter)
                .setPrettyPrinting()
                .create()
            // A new Gson and Retrofit are built for each call, but all of them use the one client
            // built in init.
            return Retrofit.Builder()
                .baseUrl(
                    CalbefenApp.getBaseUrl(
                        "production"
                    )
                )
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build()
                .create(clazz)
        }

        /**
         * Runs once, when Api is first accessed, so client exists before any createService call;
         * interceptors run in the order added, headers first and parameters second.
         */
        init {
            logging.level = HttpLoggingInterceptor.Level.BODY
            val builder = OkHttpClient.Builder()
            builder.addInterceptor { chain: Interceptor.Chain ->
                val original = chain.request()
                val requestBuilder = original.newBuilder()
                // The token is read from preferences on every request, so a newly saved token
                // applies without rebuilding the client; with no token the header is left out.
                val apiKey = CheckLoginTokenPref(
                    CalbefenApp.applicationContext()
                ).checkLoginToken
                if (apiKey != null) {
                    requestBuilder.addHeader("Api_key", apiKey)
                }
                requestBuilder.addHeader("User-Agent", WebServiceBuilder.userAgent)
                val request = requestBuilder.build()
                chain.proceed(request)
            }
            // Adds client and app parameters requested by annotations on the called service method
            builder.addInterceptor { chain: Interceptor.Chain ->
                var request = chain.request()
                // Retrofit tags its requests with an Invocation; without that tag the method is
                // null and no parameters are added.
                val method =
                    request.tag(Invocation::class.java)?.method()
                val clientParams = HashMap<String, String>()
                if (method?.getAnnotation(ClientName::class.java) != null) {
                    clientParams["client_name"] = CalbefenApp.getClientName("hamkar")
                }
                if (method?.getAnnotation(ClientId::class.java) != null) {
                    clientParams["client_id"] = CalbefenApp.getClientId("hamkar")
                }
                if (method?.getAnnotation(ClientSecret::class.java) != null) {
                    clientParams["client_secret"] = CalbefenApp.getClientSecret("hamkar")
                }
                if (method?.getAnnotation(Scope::class.java) != null) {
                    clientParams["scope"] = CalbefenApp.getScope("hamkar")
                }
                if (method?.getAnnotation(CurrentVersion::class.java) != null) {
                    clientParams["current_version"] = "1.2.0"
                }
                if (method?.getAnnotation(PackageName::class.java) != null) {
                    clientParams["package_name"] = "app.taradod.hamkar".replace(
                        ".debug",
                        ""
                    )
                }
                // Only GET and POST are rewritten; requests with any other method proceed
                // unchanged.
                if (request.method == "GET") {
                    // Added parameters go after the existing query, so "a=1" plus client_id=x
                    // gives "a=1&client_id=x".
                    request = request.newBuilder()
                        .url(request.url.withEnglishQuery(clientParams))
                        .build()
                } else if (request.method == "POST") {
                    // The body is replaced only when at least one parameter applies; otherwise the
                    // original body is posted again as it was.
                    var body: RequestBody? = null
                    if (clientParams.isNotEmpty()) {
                        val formBodyBuilder = FormBody.Builder()
                        // The old body is read as url-encoded text and its pairs are re-added
                        // first, so "a=1" plus scope=s becomes the form "a=1&scope=s".
                        for ((key, value) in bodyToString(request.body).decodeQueryString()) {
                            formBodyBuilder.add(key, value)
                        }
                        for ((key, value) in clientParams) {
                            formBodyBuilder.add(key, value)
                        }
                        body = formBodyBuilder.build()
                    }
                    request = request.newBuilder()
                        .post(if (body == null) request.body!! else body)
                        .build()
                }
                chain.proceed(request)
            }
            // Connect, read and write each allow up to 60 seconds, and retryOnConnectionFailure
            // lets OkHttp retry after connection problems.
            builder.connectTimeout(60, TimeUnit.SECONDS)
            builder.readTimeout(60, TimeUnit.SECONDS)
            builder.writeTimeout(60, TimeUnit.SECONDS)
            builder.retryOnConnectionFailure(true)
            // client is assigned last, after both interceptors are added, and createService
            // depends on it being set.
            client = builder.build()
        }
    }
}
