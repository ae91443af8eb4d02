/*
 * Single-method callback that receives a result as one String.
 */
package bd.com.cslsoft.icmab.webapi;

public interface WebServiceCallBack {
	public void onTakenWebServiceResponce(String result);
}
