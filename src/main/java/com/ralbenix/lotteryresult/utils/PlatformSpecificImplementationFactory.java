package com.ralbenix.lotteryresult.utils;

public class PlatformSpecificImplementationFactory {
   
   /**
    * We cannot use this method on Android API < 9 (Gingerbread)
    */
	public static IStrictMode getStrictMode() {
		// Newer platform check comes first; below Gingerbread null is returned, so callers must
		// check for null.
		if (DeviceUtils.SUPPORTS_HONEYCOMB) {
			return new HoneycombStrictMode();
		} 
		else if (DeviceUtils.SUPPORTS_GINGERBREAD) {
			return new LegacyStrictMode();
		}
		return null;
	}
}
