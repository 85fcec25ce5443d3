/*
 * Static fields shared across the whole process: a list of video strings, a counter and a socket
 * id.
 */
package com.valrifen.talkwithstrangers.LiveVideoCall.utils;

import java.util.ArrayList;

public class CommonClass {
    public static ArrayList<String> videos = new ArrayList<>();
    public static int videocounter = 0;
    public static String SocketId = "";

}
