package com.welbevel.acetribe

import com.alipay.sdk.app.PayTask
import java.net.URLDecoder
import java.util.Properties
import org.json.JSONObject
import org.objectweb.asm.tree.MethodNode
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.internal.bytecode.ClassInstrumentor
import org.robolectric.internal.bytecode.MutableClass
import org.robolectric.util.inject.Injector

/**
 * For tests only, named in a test's `@Config(shadows = [ShadowPayTask::class])` and run by [PayTaskTestRunner]: the
 * Alipay app as a person who pays in it. [payV2] hands the order's number (biz_content's out_trade_no) to [paying],
 * where the test makes the order paid on the stand-in as the provider's notice would, then answers "9000" as Alipay
 * does for a payment made. The app's own code (the result it reads, the status it then asks the backend for) is not
 * touched, and the SDK's constructor runs as it is.
 */
@Implements(PayTask::class)
class ShadowPayTask {
    @Implementation
    protected fun payV2(orderInfo: String, showPayLoading: Boolean): Map<String, String> {
        val bizContent = orderInfo.split("&").map { it.substringBefore("=") to it.substringAfter("=") }
            .first { it.first == "biz_content" }.second
        paying(JSONObject(URLDecoder.decode(bizContent, "UTF-8")).getString("out_trade_no"))
        return mapOf("resultStatus" to "9000", "result" to "", "memo" to "")
    }

    companion object {
        /** What the payment does besides Alipay's answer: the test's own call on the stand-in, or nothing. */
        @Volatile
        var paying: (String) -> Unit = {}
    }
}

/**
 * Robolectric 4.18.1 instruments the class a custom shadow names, but it can't split PayTask's constructor (its
 * bytecode keeps values on the stack across the super call), so loading it fails. This runner leaves that one
 * constructor whole, adding only the shadow's set-up after the super call; every other class is instrumented as usual.
 */
class PayTaskTestRunner(testClass: Class<*>) : RobolectricTestRunner(
    testClass,
    Injector.Builder().bind(Properties::class.java, System.getProperties())
        .bind(ClassInstrumentor::class.java, PayTaskInstrumentor()).build(),
) {
    private class PayTaskInstrumentor : ClassInstrumentor() {
        override fun instrumentConstructor(mutableClass: MutableClass, method: MethodNode) {
            if (mutableClass.name == PayTask::class.java.name) addCallToRoboInit(mutableClass, method)
            else super.instrumentConstructor(mutableClass, method)
        }
    }
}
