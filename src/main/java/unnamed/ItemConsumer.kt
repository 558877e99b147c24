package unnamed

/** Takes one item; RxJava's Consumer, so the app hands it to subscribe(). */
typealias ItemConsumer = io.reactivex.functions.Consumer<Any?>
