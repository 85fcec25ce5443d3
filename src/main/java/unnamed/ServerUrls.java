/*
 * Holds the socket server address in one mutable static field.
 */
package unnamed;

/**
 * Address of the backend's socket server; VersionInfo.setServerUrl replaces it with the served one.
 */
public class ServerUrls {
    public static String SOCKET_URL = "http://sdk.example";
}
