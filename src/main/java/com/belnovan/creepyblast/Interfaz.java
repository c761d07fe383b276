/*
 * Methods the host platform supplies for the game to call.
 */
package com.belnovan.creepyblast;

public interface Interfaz {
	public void ShowAds();
	public void Kill();
}
