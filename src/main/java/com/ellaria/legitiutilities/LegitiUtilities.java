/*
 * Common entry point that only logs a startup message; LGclient also uses its LOGGER to report
 * failed random world requests.
 */
package com.ellaria.legitiutilities;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LegitiUtilities implements ModInitializer {
	public static final String MOD_ID = "legitiutilities";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
