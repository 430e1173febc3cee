// Stand-in for com.eightbitlab:rxbus (not served): an event bus on RxJava 1 with the called members only.
package com.eightbitlab.rxbus

import rx.Observable
import rx.Subscription
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject
import rx.subscriptions.CompositeSubscription
import java.util.WeakHashMap

object Bus {
    val bus = SerializedSubject<Any, Any>(PublishSubject.create<Any>())
    private val subscriptions = WeakHashMap<Any, CompositeSubscription>()

    fun send(event: Any) = bus.onNext(event)

    inline fun <reified T : Any> observe(): Observable<T> = bus.ofType(T::class.java)

    @Synchronized
    fun register(subscriber: Any, subscription: Subscription) {
        subscriptions.getOrPut(subscriber) { CompositeSubscription() }.add(subscription)
    }

    @Synchronized
    fun unregister(subscriber: Any) {
        subscriptions.remove(subscriber)?.unsubscribe()
    }
}

fun Subscription.registerInBus(subscriber: Any) = Bus.register(subscriber, this)
