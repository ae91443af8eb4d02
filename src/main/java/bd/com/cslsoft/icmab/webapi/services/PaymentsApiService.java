/*
 * Declares an empty interface with no endpoints, so its proxy exposes nothing to call.
 */
package bd.com.cslsoft.icmab.webapi.services;

public interface PaymentsApiService {
}
