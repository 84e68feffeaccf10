/*
 * Implements ILoggerManager with empty bodies, so every logging call does nothing.
 */
package sz.org.flas.knowapp.domain.models.business.service

import sz.org.flas.knowapp.domain.models.business.contract.ILoggerManager

class LoggerManager : ILoggerManager {

    override fun info() {
    }

    override fun error() {
    }

    override fun message() {
    }

    override fun debug() {
    }
}
