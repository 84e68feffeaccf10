/*
 * Declares RetrofitService as an empty interface with no members to implement.
 */
package sz.org.flas.knowapp.domain.models.business.service

interface RetrofitService
