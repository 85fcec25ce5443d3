/*
 * Holds one shared, mutable list of room names, which starts empty.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Room names served in the backend's Mini_App_config answer (config_data "rooms"); stays empty
 * until that answer arrives.
 */
public class RoomDataHolder {
    public static ArrayList<String> rooms = new ArrayList<>();
}
