/*
 * Playback service handed to the base app; it adds nothing and runs the inherited player behaviour
 * unchanged.
 */
package ua.calteto.motoradio;

import com.radiotochka.core.services.PlayerService;

public class Service extends PlayerService {

}
