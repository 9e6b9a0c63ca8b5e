/*
 * Holds the converter's unit tables, its conversion arithmetic and a few platform helpers as
 * static functions on one stateless object. Each add function appends one category's units to a
 * list the caller supplies, pairing a display label with a BigDecimal factor counted in one base
 * unit of that category, and multiplyByRatio scales a value by one factor over another.
 * Temperatures take a separate path: convertUnit matches the input and output labels and applies
 * offset formulas, since those scales do not share a zero. The rest covers dp-to-pixel sizing,
 * SHA-256 RSA signature checks against a PEM public key, a bounded wait on a task run on the
 * Facebook SDK executor, and ID checks that return an AdError for ad requests.
 */
package app.units

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.content.Context
import com.applovin.impl.nt
import com.facebook.appevents.MintegralConstants
import com.facebook.FacebookSdk
import com.google.android.gms.ads.AdError
import converter.UnitFactor
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

object UnitConverter {

    const val ZERO=0

    /**
     * Area factors count square centimeters. Each call appends and never clears, so calling it
     * twice on one list adds every unit twice.
     */
    @JvmStatic
    fun addAreaUnits(list: ArrayList<UnitFactor>): Unit {
        list.add(UnitFactor("Square centimeter (cm²)", BigDecimal("1")))
        // 10E1 means 10 × 10¹ = 100, so each factor written this way is ten times the power in its
        // exponent; a square meter is 10E3 = 10,000 cm² and a square kilometer is 10E9 = 10¹⁰ cm².
        list.add(UnitFactor("Square decimeter (dm²)", BigDecimal("10E1")))
        list.add(UnitFactor("Square meter (m²)", BigDecimal("10E3")))
        list.add(UnitFactor("Are (ar)", BigDecimal("10E5")))
        list.add(UnitFactor("Hectare (ha)", BigDecimal("10E7")))
        list.add(UnitFactor("Square kilometer (km²)", BigDecimal("10E9")))

    }

    /**
     * Data factors count bits. The decimal units step by 1000 bytes, so a kilobyte is 1000 × 8 =
     * 8000 bits.
     */
    @JvmStatic
    fun addDataUnits(list: ArrayList<UnitFactor>): Unit {
        list.add(UnitFactor("Bit (bit)", BigDecimal.ONE))
        list.add(UnitFactor("Bytes (B)", BigDecimal("8")))
        list.add(UnitFactor("KiloBytes (kB)", BigDecimal("8000")))
        list.add(UnitFactor("MegaBytes (MB)", BigDecimal("8000000")))
        list.add(UnitFactor("GigaBytes (GB)", BigDecimal("8000000000")))
        list.add(UnitFactor("TeraBytes (TB)", BigDecimal("8000000000000")))

        // The binary units step by 1024 bytes, so a kibibyte is 1024 × 8 = 8192 bits and a
        // mebibyte is 1024² × 8 = 8388608 bits.
        list.add(UnitFactor("KibiBytes (kiB)", BigDecimal("8192")))
        list.add(UnitFactor("MebiBytes (MiB)", BigDecimal("8388608")))
        list.add(UnitFactor("GibiBytes (GiB)", BigDecimal("8589934592")))
        list.add(UnitFactor("TebiBytes (TiB)", BigDecimal("8796093022208")))

    }

    /**
     * Power factors count watts, with one horsepower taken as 745.7 W; kilowatt 10E2 is 1000 W.
     */
    @JvmStatic
    fun addPowerUnits(list: ArrayList<UnitFactor>): Unit {
        list.add(UnitFactor("Horsepower (HP)", BigDecimal("745.7")))
        list.add(UnitFactor("Watt (W)", BigDecimal.ONE))
        list.add(UnitFactor("KiloWatt (kW)", BigDecimal("10E2")))
        list.add(UnitFactor("MegaWatt (MW)", BigDecimal("10E5")))
        list.add(UnitFactor("GigaWatt (GW)", BigDecimal("10E8")))
    }

    /**
     * Energy factors count joules. A watt-second equals a joule, so both carry factor 1, and a
     * kilowatt-hour is 1000 W × 3600 s = 3,600,000 J.
     */
    @JvmStatic
    fun addEnergyUnits(list: ArrayList<UnitFactor>): Unit {
        list.add(UnitFactor("NanoJun (nJ)", BigDecimal("0.000000001")))
        list.add(UnitFactor("MicroJun (uJ)", BigDecimal("0.000001")))
        list.add(UnitFactor("MiliJun (mJ)", BigDecimal("0.001")))
        list.add(UnitFactor("Jun (J)", BigDecimal.ONE))
        list.add(UnitFactor("KiloJun (kJ)", BigDecimal("10E2")))
        list.add(UnitFactor("Watt*Hour (Wh)", BigDecimal("3600")))
        list.add(UnitFactor("KiloWatt*Hour (kWh)", BigDecimal("3600000")))
        list.add(UnitFactor("Watt*Second (Ws)", BigDecimal.ONE))
        list.add(UnitFactor("KiloWatt*Second (kWs)", BigDecimal("1000")))
    }

    /**
     * Length factors count centimeters, each step ten times the one before.
     */
    @JvmStatic
    fun addLengthUnits(list: ArrayList<UnitFactor>): Unit {
        list.add(UnitFactor("Centimeter (cm)", BigDecimal("1")))
        list.add(UnitFactor("Decimeter (dm)", BigDecimal("10")))
        list.add(UnitFactor("Meter (m)", BigDecimal("100")))
        list.add(UnitFactor("Dekameter (dam)", BigDecimal("1000")))
        list.add(UnitFactor("Hectometer (hm)", BigDecimal("10000")))
        list.add(UnitFactor("Kilometer (km)", BigDecimal("100000")))
    }

    @JvmStatic
    fun addSpeedUnits(list: ArrayList<UnitFactor>): Unit {
        // Factors are in km/h, so that every factor is exact: a meter per second is 3.6 km/h.
        list.add(UnitFactor("Millimeter/Second (mm/s)", BigDecimal("0.0036")))
        list.add(UnitFactor("Meter/Second (m/s)", BigDecimal("3.6")))
        list.add(UnitFactor("Kilometer/Hour (km/h)", BigDecimal.ONE))
        list.add(UnitFactor("Kilometer/Second (km/s)", BigDecimal("3600")))
        // The speed of light is 299,792,458 m/s × 3.6 = 1,079,252,848.8 km/h, and the speed of
        // sound is 343 m/s × 3.6 = 1234.8 km/h.
        list.add(UnitFactor("Speed of light ()", BigDecimal("1079252848.8")))
        list.add(UnitFactor("Speed of sound ()", BigDecimal("1234.8")))
    }

    @JvmStatic
    fun addTemperatureUnits(list: ArrayList<UnitFactor>): Unit {
        list.add(UnitFactor("Celsius (C)", BigDecimal.ONE))
        list.add(UnitFactor("Kelvin (K)", BigDecimal.ONE.subtract(BigDecimal("273.15"))))
        list.add(UnitFactor("Fahrenheit (F)", BigDecimal("10E2")))
        list.add(UnitFactor("Newton (N)", BigDecimal("10E2")))
    }

    /**
     * Time factors count microseconds: a second is 10E5 = 10⁶ µs, an hour is 60 × 60 × 10⁶ = 3.6 ×
     * 10⁹ µs and a day is 8.64 × 10¹⁰ µs, built by exact BigDecimal multiplication.
     */
    @JvmStatic
    fun addTimeUnits(list: ArrayList<UnitFactor>): Unit {
        list.add((UnitFactor("Microsecond (us)", BigDecimal.ONE)))
        list.add(UnitFactor("Millisecond (ms)", BigDecimal("10E2")))
        list.add(UnitFactor("Second (s)", BigDecimal("10E5")))
        list.add(UnitFactor("Minute (m)", BigDecimal("60").multiply(BigDecimal("10E5"))))
        list.add(
            UnitFactor(
                "Hour (h)",
                BigDecimal("60").multiply(BigDecimal("60")).multiply(BigDecimal("10E5"))
            )
        )
        list.add(
            UnitFactor(
                "Day (d)",
                BigDecimal("24").multiply(BigDecimal("60")).multiply(BigDecimal("60"))
                    .multiply(BigDecimal("10E5"))
            )
        )
    }

    /**
     * Volume factors count cubic centimeters. Each step multiplies by 1000, because a tenfold
     * length step is cubed, so a cubic meter is 10E5 = 10⁶ cm³.
     */
    @JvmStatic
    fun addVolumeUnits(list: ArrayList<UnitFactor>): Unit {
        list.add(UnitFactor("Cubic centimeter (cm³)", BigDecimal.ONE))
        list.add(UnitFactor("Cubic decimeter (dm³)", BigDecimal("10E2")))
        list.add(UnitFactor("Cubic meter (m³)", BigDecimal("10E5")))
        list.add(UnitFactor("Cubic dekameter  (dam³)", BigDecimal("10E8")))
        list.add(UnitFactor("Cubic hectometer (hm³)", BigDecimal("10E11")))
        list.add(UnitFactor("Cubic kilometer (km³)", BigDecimal("10E14")))
    }

    /**
     * Mass factors count milligrams, so a microgram is 0.001 and a gram is 10E2 = 1000.
     */
    @JvmStatic
    fun addMassUnits(list: ArrayList<UnitFactor>): Unit {
        list.add((UnitFactor("Microgram (ug)", BigDecimal("0.001"))))
        list.add(UnitFactor("Milligram (mg)", BigDecimal.ONE))
        list.add(UnitFactor("Gram (g)", BigDecimal("10E2")))
        list.add(UnitFactor("Kilogram (kg)", BigDecimal("10E5")))
        list.add(UnitFactor("Ton (t)", BigDecimal("10E8")))

    }

    /**
     * dp换成px
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        // With no resources the function returns 0 instead of reading display metrics.
        val resources = context.resources ?: return 0
        val displayMetrics = resources.displayMetrics
        // 0.5 is added after scaling, so toInt() rounds to the nearest pixel; at density 2, 10 dp
        // gives 20 px.
        return (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            displayMetrics
        ) + 0.5f).toInt()
    }

    /**
     * 高精度比例计算
     *
     * @param number 数值
     * @param numerator 分子
     * @param denominator 分母
     */
    @JvmStatic
    fun multiplyByRatio(number: BigDecimal, numerator: BigDecimal, denominator: BigDecimal): String {
        // The number is multiplied before the division, which is rounded to 30 decimal places, so
        // 60 s gives exactly 1 min. A zero denominator throws ArithmeticException.
        val product = number.multiply(numerator)
        Log.d("lllllll", "product: $product")
        // HALF_EVEN rounds the 30th place, so 1 ÷ 3 gives thirty threes. stripTrailingZeros can
        // turn 1000 into 1E+3, and toPlainString prints it back as "1000" with no exponent.
        val result = product.divide(denominator, 30, RoundingMode.HALF_EVEN)
            .stripTrailingZeros()
            .toPlainString()
        Log.d("lllllll", "result: $result")
        return result
    }

    @JvmStatic
    fun convertUnit(numberIn: BigDecimal, inUnit: String, outUnit: String): String {
        // Stays "0" when outUnit matches no branch of the inner when blocks.
        var result = "0"

        // Labels must match the temperature labels exactly. Any other input label, Newton
        // included, falls to the else branch and is treated as Newton.
        when (inUnit) {
            "Fahrenheit (F)" -> { //初始单位是 华氏度
                when (outUnit) {
                    //您已将单位更改为开尔文
                    "Kelvin (K)" -> {
                        // Goes through Celsius: 212 °F gives (212 − 32) ÷ 1.8 = 100, plus 273.15
                        // gives 373.15 K.
                        result = BigDecimal(
                            ((numberIn - BigDecimal("32")).divide(BigDecimal("1.8"), 30, RoundingMode.HALF_EVEN) + BigDecimal(
                                "273.15"
                            )).toPlainString()
                        ).stripTrailingZeros().toPlainString()
                    }
                    //您已将单位更改为摄氏度
                    "Celsius (C)" -> {
                        // Dividing by 1.8 can repeat without end, so it is cut at 30 places: 33 °F
                        // gives 1 ÷ 1.8 = 0.555…556.
                        result = BigDecimal(((numberIn - BigDecimal("32")).divide(BigDecimal("1.8"), 30, RoundingMode.HALF_EVEN)).toPlainString()).stripTrailingZeros().toPlainString()
                    }
                    //您已将单位更改为华氏度
                    "Fahrenheit (F)"-> {
                        // Same unit, so the value is only normalised, and 5.00 comes back as "5".
                        result = BigDecimal(numberIn.toPlainString() + "").stripTrailingZeros().toPlainString()
                    }
                    //您已将单位更改为牛顿
                                  "Newton (N)" -> {
                        // Newton is Celsius × 0.33, so 212 °F gives 100 °C and then 33 °N.
                        result = BigDecimal((BigDecimal(BigDecimal((((numberIn- BigDecimal("32")).divide(BigDecimal("1.8"), 30, RoundingMode.HALF_EVEN)) * BigDecimal("0.33")).toPlainString()).toPlainString())).toPlainString()).stripTrailingZeros().toPlainString()
                    }
                }

            }
            "Kelvin (K)" -> {
                // 初始单位是开尔文
                when (outUnit) {
                    //您已将单位更改为摄氏度
                    "Celsius (C)" -> {
                        result = BigDecimal(((numberIn- BigDecimal("273.15")) ).toPlainString()).stripTrailingZeros().toPlainString()
                    }
                    //您已将单位更改为华氏度
                    "Fahrenheit (F)"-> {
                        // Uses no division, so the result is exact: 373.15 K gives 100 × 1.8 + 32
                        // = 212 °F.
                        result = BigDecimal((((numberIn-BigDecimal("273.15")) * BigDecimal("1.8") + BigDecimal("32")).toPlainString()).plus("")).stripTrailingZeros().toPlainString()
                    }
                    //您已将单位更改为开尔文
                    "Kelvin (K)" -> {
                        result = BigDecimal(numberIn.toPlainString() + "").stripTrailingZeros().toPlainString()
                    }
                    //您已将单位更改为牛顿
                    "Newton (N)" -> {
                        // 373.15 K gives 100 °C, and 100 × 0.33 = 33 °N.
                        result = BigDecimal((((numberIn-BigDecimal("273.15")) * BigDecimal("0.33")).toPlainString()).plus("")).stripTrailingZeros().toPlainString()

                    }
                }

            }
            "Celsius (C)" -> {
                // 初始单位是摄氏度
                when (outUnit) {
                    //您已将单位更改为开尔文
                    "Kelvin (K)" -> {
                        // −273.15 °C gives 0 K.
                        result = BigDecimal(((numberIn + BigDecimal("273.15")).toPlainString()).plus("")).stripTrailingZeros().toPlainString()
                    }
                    //您已将单位更改为华氏度
                    "Fahrenheit (F)"-> {
                        result =
                            BigDecimal(((numberIn * BigDecimal("1.8") + BigDecimal("32")).toPlainString().plus(""))).stripTrailingZeros().toPlainString()
                    }
                    //您已将单位更改为摄氏度
                    "Celsius (C)" -> {
                        result = BigDecimal(numberIn.toPlainString() + "").stripTrailingZeros().toPlainString()
                    }
                    //您已将单位更改为牛顿
                    "Newton (N)" -> {
                        // The product is exact: 100 °C gives 33.00, which prints as "33".
                        result = BigDecimal(((numberIn * BigDecimal("0.33")).toPlainString()).plus(""))
                            .stripTrailingZeros()
                            .toPlainString()
                    }
                }

            }
            else -> {
                // 其他初始单位按牛顿处理
                when (outUnit) {
                    //您已将单位更改为摄氏度
                    "Celsius (C)" -> {
                        // Dividing by 0.33 inverts the Celsius-to-Newton scale. 33 gives exactly
                        // 100, while 1 gives 3.0303… rounded at 30 places.
                        result = BigDecimal((numberIn.divide(BigDecimal("0.33"), 30, RoundingMode.HALF_EVEN)).toPlainString()).stripTrailingZeros().toPlainString()
                    }
                    //您已将单位更改为华氏度
                    "Fahrenheit (F)"-> {
                        // 33 °N gives 100 °C, then 100 × 1.8 + 32 = 212 °F.
                        result = BigDecimal(
                            (numberIn.divide(BigDecimal("0.33"), 30, RoundingMode.HALF_EVEN) * BigDecimal("1.8") + BigDecimal("32")).toPlainString()
                        ).stripTrailingZeros().toPlainString()
                    }
                    //您已将单位更改为开尔文
                    "Kelvin (K)" -> {
                        // 33 °N gives 100 °C, then 373.15 K.
                        result = BigDecimal((numberIn.divide(BigDecimal("0.33"), 30, RoundingMode.HALF_EVEN) + BigDecimal("273.15")).toPlainString())
                            .stripTrailingZeros()
                            .toPlainString()

                    }
                    //您已将单位更改为牛顿
                    "Newton (N)" -> {
                        result = BigDecimal(numberIn.toPlainString() + "").stripTrailingZeros().toPlainString()
                    }
                }
            }
        }

        return result
    }

    /**
     * 公钥=key
     * data=被签名的数据
     * signature=签名
     * 返回是否验证成功
     */
    @JvmStatic
    fun verifySignature(publicKey: PublicKey?, data: String, signature: String) =
        try {
            // Any exception, such as a bad key, a malformed Base64 signature or a missing
            // algorithm, makes the function return false rather than throw.
            val verifier = Signature.getInstance("SHA256withRSA")
            verifier.initVerify(publicKey)
            // Kotlin's toByteArray encodes as UTF-8, so the signer must have signed the same UTF-8
            // bytes.
            verifier.update(data.toByteArray())
            // URL_SAFE decoding expects '-' and '_' where standard Base64 has '+' and '/'.
            verifier.verify(Base64.decode(signature, Base64.URL_SAFE))
        } catch (e: Exception) {
            false
        }


    /**
     * 解析公钥
     *
     * @param pubKeyString 公钥
     * @return  PublicKey 获取公钥的key
     */
    @JvmStatic
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    fun parsePublicKey(pubKeyString: String): PublicKey {
        // Removes newlines and the PEM header and footer, leaving only the Base64 body to decode.
        var keyString = pubKeyString
        keyString=keyString.replace("\n", "")
        keyString=keyString.replace("-----BEGIN PUBLIC KEY-----", "")
        keyString=keyString.replace("-----END PUBLIC KEY-----", "")

        // 将Base64编码的公钥字符串解码为字节数组
        val keyBytes = Base64.decode(keyString, Base64.DEFAULT)

        // 使用X509EncodedKeySpec生成PublicKey对象
        val keySpec = X509EncodedKeySpec(keyBytes)
        // The bytes must be an X.509 SubjectPublicKeyInfo structure for an RSA key, or
        // generatePublic throws InvalidKeySpecException.
        return KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }

    /**
     * 获取公钥
     *
     * @param kid 公钥的kid
     */
    @JvmStatic
    @Throws(InterruptedException::class, MalformedURLException::class)
    fun fetchPublicKeyByKid(kid: String): String? {
        val url = URL("https", FacebookSdk.facebookDomain + "www.", "/.well-known/oauth/openid/keys/")
        // The lock, the condition and savedClientKey are handed to the task passed to execute,
        // which is the only place that can fill the reference.
        val lock = ReentrantLock()
        val condition: Condition = lock.newCondition()
        // 异步任务的结果存放在 savedClientKey.element
        val savedClientKey = Ref.ObjectRef<String?>()
        FacebookSdk.getExecutor().execute(nt(url, savedClientKey, kid, lock, condition, 2))
        // Condition.await needs the lock held. It releases the lock while waiting and takes it
        // back before returning, and finally releases it even if the wait is interrupted.
        lock.lock()
        try {
            // Returns on a signal, after 5000 ms or on a spurious wake-up; its boolean result is
            // ignored, so all three cases reach the return. Interruption throws
            // InterruptedException to the caller.
            condition.await(5000, TimeUnit.MILLISECONDS) // 获取超时5秒
        } finally {
            lock.unlock()
        }
        // Returns savedClientKey.element as it stands when the wait ends, which may be null.
        return savedClientKey.element
    }


    @JvmStatic
    ///Validates ad unit and placement IDs.
    fun validateAdUnitIds(adUnitId: String?, placementId: String?): AdError? {
        // TextUtils.isEmpty is true for null and for "", so both count as missing. The ad unit ID
        // is checked first, so only the first missing ID is reported.
        if (TextUtils.isEmpty(adUnitId)) {
            val error = MintegralConstants.createAdapterError(
                101,
                "Missing or invalid ad Unit ID configured for this ad source instance in the AdMob or Ad Manager UI."
            )
            Log.e("a", error.toString())
            return error
        }

        if (TextUtils.isEmpty(placementId)) {
            val error = MintegralConstants.createAdapterError(
                101,
                "Missing or invalid Placement ID configured for this ad source instance in the AdMob or Ad Manager UI."
            )
            Log.e("a", error.toString())
            return error
        }

        // null means both IDs are present.
        return null
    }
    @JvmStatic
    fun validateBiddingIds(adUnitId: String?, placementId: String?, bidResponse: String?): AdError? {

        // ID errors (code 101) take precedence, so the bid response is checked only when both IDs
        // are present.
        val error : AdError? = validateAdUnitIds(adUnitId, placementId)
        if (error != null) {
            return error
        }

        if (TextUtils.isEmpty(bidResponse)) {
            // A missing bid response is reported with code 103 and logged at warning level, while
            // missing IDs are logged as errors.
            val biddingFailure = MintegralConstants.createAdapterError(
                103,
                "Missing or invalid Mintegral bidding signal in this ad request."
            )
            Log.w("a", biddingFailure.toString())
            return biddingFailure
        }

        // null means the ad unit ID, the placement ID and the bid response are all present.
        return null
    }
}
