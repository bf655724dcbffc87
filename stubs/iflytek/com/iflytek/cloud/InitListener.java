// Stand-in for the iFlytek speech SDK, which is not served: only what EditProActivity uses.
package com.iflytek.cloud;

/**
 * Told once the speech engine has started; code 0 means success.
 */
public interface InitListener {
	void onInit(int code);
}
