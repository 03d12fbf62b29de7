package manager.eventbus;

import kotlin.Metadata;

@Metadata(d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0005J\u0014\u0010\t\u001a\u00020\n2\f\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\u00050\fR\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\r"}, d2 = {"Lmanager/eventbus/EventBus;", "", "()V", "BEHAVIOR_SUBJECT", "Lio/reactivex/subjects/PublishSubject;", "Lmanager/eventbus/EventModel;", "publish", "", "message", "subscribe", "Lio/reactivex/disposables/Disposable;", "action", "Lio/reactivex/functions/Consumer;", "event-bus_release"})
public final class EventBus {
    @org.jetbrains.annotations.NotNull()
    private static final io.reactivex.subjects.PublishSubject<manager.eventbus.EventModel> BEHAVIOR_SUBJECT = io.reactivex.subjects.PublishSubject.create();
    public static final manager.eventbus.EventBus INSTANCE = new manager.eventbus.EventBus();
    
    public final void publish(@org.jetbrains.annotations.NotNull()
    manager.eventbus.EventModel message) {
        BEHAVIOR_SUBJECT.onNext(message);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final io.reactivex.disposables.Disposable subscribe(@org.jetbrains.annotations.NotNull()
    io.reactivex.functions.Consumer<manager.eventbus.EventModel> action) {
        return BEHAVIOR_SUBJECT.subscribe(action);
    }
    
    private EventBus() {
        super();
    }
}
