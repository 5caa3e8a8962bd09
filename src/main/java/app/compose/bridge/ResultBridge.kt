@file:JvmName("ResultBridge")

package app.compose.bridge

// Java-callable forms of kotlin.Result members whose JVM names javac can't name (inline-class mangling).

/** Result.constructor-impl(value): the value class wraps the value, so its JVM form is the value itself. */
@JvmName("constructorImpl")
fun constructorImpl(value: Any?): Result<Any?> = Result.success(value)

/** ResultKt.createFailure(exception): the JVM form of a failed Result. */
@JvmName("createFailure")
fun createFailure(exception: Throwable): Result<Any?> = Result.failure(exception)

/** Result.isFailure-impl */
@JvmName("isFailure")
fun isFailure(result: Result<Any?>): Boolean = result.isFailure
