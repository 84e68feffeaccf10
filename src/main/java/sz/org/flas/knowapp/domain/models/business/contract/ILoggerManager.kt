/*
 * Declares four parameterless logging operations, which LoggerManager implements.
 */
package sz.org.flas.knowapp.domain.models.business.contract

interface ILoggerManager {

    fun info(): Unit
    fun error(): Unit
    fun message(): Unit
    fun debug(): Unit

}
