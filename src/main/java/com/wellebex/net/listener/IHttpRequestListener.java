/*
 * Hears one HttpRequest.get result; msgType carries the request path.
 */
package com.wellebex.net.listener;

import java.util.List;

public interface IHttpRequestListener<T> {
	void onSuccess(T responseBean, List<T> roots, String msgType);

	void onFail(String errorMsg, String msgType);
}
