/*
 * Process-wide singleton that reports whether the device's active network, as seen by
 * ConnectivityManager, is both available and connected.
 */
package com.lorvirix.timetable.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class InternetStatus {

    private static InternetStatus instance;
    private static Context context;

    private ConnectivityManager connectivityManager;
    private boolean connected = false;

    public static InternetStatus getInstance(Context ctx){
        // The context is replaced on every call, so isOnline uses whichever context was passed
        // last.
        context = ctx;
        if(instance==null){
            instance = new InternetStatus();
        }
        return instance;
    }


    public boolean isOnline(){
        try {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = networkInfo!=null && networkInfo.isAvailable() && networkInfo.isConnected();
            return connected;
        }catch (Exception e){
            Log.e("ERROR", e.toString());
        }
        return connected;
    }

}
