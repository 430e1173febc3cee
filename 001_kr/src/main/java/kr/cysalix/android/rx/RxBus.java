package kr.cysalix.android.rx;

import com.eightbitlab.rxbus.Bus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * App-wide event bus: post(event) reaches every action registered for the event's class. It is
 * the class app's Bus under this app's name.
 */
public class RxBus {
    private static final RxBus INSTANCE = new RxBus();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        Bus.INSTANCE.send(event);
    }

    public <T> Subscription register(Class<T> eventClass, Action1<T> onNext) {
        return Bus.INSTANCE.getBus().ofType(eventClass).subscribe(onNext);
    }
}
