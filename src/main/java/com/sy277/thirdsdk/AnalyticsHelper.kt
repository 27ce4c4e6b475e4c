/*
 * Fans each analytics event out to every adapter added through registerAnalytics, in the order
 * they were added; with no adapters, each call does nothing. It also keeps the Application set by
 * defaultRegisterAnalytics and a slot for an OAID callback. The adapter list is copy-on-write, so
 * a dispatch already running keeps iterating the list as it stood when it began, even if an
 * adapter is registered meanwhile.
 */
package com.sy277.thirdsdk

import android.app.Activity
import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Registry of the analytics adapters. Every call is handed to each adapter in registration order.
 */
object AnalyticsHelper {
    /**
     * This is lateinit, so reading application before defaultRegisterAnalytics throws
     * UninitializedPropertyAccessException. Only this object can assign it.
     */
    lateinit var application: Application
        private set

    /** Adapters in registration order. */
    private val analytics: MutableList<AnalyticsBase> = CopyOnWriteArrayList()

    /** Set by BaseApp; UmengAnalytics hands it the OAID. */
    var oaidCallback: OaidCallback? = null

    fun defaultRegisterAnalytics(app: Application) {
        application = app
    }

    /**
     * There is no duplicate check. Registering the same adapter twice lists it twice, so it gets
     * init twice and every later event twice.
     */
    fun registerAnalytics(adapter: AnalyticsBase, option: RegisterOption) {
        analytics.add(adapter)
        adapter.init(option.channel)
    }

    fun appKill() = analytics.forEach { it.appKill() }

    fun consumeGameCoin(innerCoinNum: Int, productName: String) =
        analytics.forEach { it.consumeGameCoin(innerCoinNum, productName) }

    fun createRole(data: String?) = analytics.forEach { it.createRole(data) }

    fun login(data: String?) = analytics.forEach { it.login(data) }

    fun onOAID(oaid: String) = analytics.forEach { it.onOAID(oaid) }

    fun onPrivacy(status: Int) = analytics.forEach { it.onPrivacy(status) }

    fun passGate(data: String?) = analytics.forEach { it.passGate(data) }

    fun pause(activity: Activity?, page: String?) = analytics.forEach { it.pause(activity, page) }

    fun payOrder(money: Int) = analytics.forEach { it.payOrder(money) }

    fun register(data: String?) = analytics.forEach { it.register(data) }

    fun resume(activity: Activity?, page: String?) = analytics.forEach { it.resume(activity, page) }

    fun roleLevelUp(data: String?, level: Int) = analytics.forEach { it.roleLevelUp(data, level) }

    fun roleVipLevelUp(data: String?, vipLevel: Int) =
        analytics.forEach { it.roleVipLevelUp(data, vipLevel) }
}
