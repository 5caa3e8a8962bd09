package app.discounts

/**
 * An [EditingEnvironment] whose interceptor factory is injected into [userDiscountsEditorFactory]
 * (the discount search's base); it adds no interceptor of its own.
 */
interface InjectedEditingEnvironment : EditingEnvironment {
    var userDiscountsEditorFactory: EditingEnvironment.InterceptorFactory

    override fun interceptorFactory(): EditingEnvironment.InterceptorFactory = userDiscountsEditorFactory

    override fun interceptor(): SaveInterceptor.Interceptor? = EditingEnvironment.DefaultImpls.interceptor(this)
}
