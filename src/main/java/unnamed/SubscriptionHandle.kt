package unnamed

/** A running subscription that its holder disposes; RxJava's Disposable. */
typealias SubscriptionHandle = io.reactivex.disposables.Disposable
