/*
 * Collects the package names of apps that are either updated system apps or not flagged as system,
 * and publishes them as a data item through the Wearable Data API. A caller starts the work with
 * startActionRetriveApps, and onCreate builds the API client once. Each queued intent connects the
 * client, filters the installed applications and joins their package names into one '#'-terminated
 * string. It then sends that string as an asset with a timestamp and disconnects. Connecting,
 * listing and the put all block on the IntentService worker thread, so the connection callbacks at
 * the end do nothing.
 */
package it.dramerex.wearappstracker.appslist;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RetriveAndSendAppsListService extends IntentService implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "RetriveAppsListService";

    private static final String ACTION_RETRIVE_APPS = "it.dramerex.wearappstracker.appslist.action.RETRIVE.APPS";
    protected static final String APPSPACKAGES_CHAIN_SEPARATOR = "#";

    /**
     * These are public so code outside this class can address the same data item path and map
     * keys.
     */
    public static final String REQUESTED_APPS_LIST_PATH = "/requestedAppsList";
    public static final String REQUESTED_APPS_LIST_BLOB_FIELD = "blobdata";
    public static final String REQUESTED_APPS_LIST_TIMESTAMP_FIELD = "timestamp";

    /**
     * This is how long, in milliseconds, blockingConnect waits before onHandleIntent gives up and
     * only logs the failure.
     */
    private static final int GAC_CONNECTION_TIMEOUT = 3000;
    private GoogleApiClient googleApiClient;

    /**
     * The action set here is the only thing onHandleIntent checks after connecting, so any other
     * intent connects and disconnects without doing work.
     */
    public static void startActionRetriveApps(Context context) {
        Intent intent = new Intent(context, RetriveAndSendAppsListService.class);
        intent.setAction(ACTION_RETRIVE_APPS);
        context.startService(intent);
    }

    public RetriveAndSendAppsListService() {
        super("RetriveAppsListService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The client is built once per service instance and reused by every intent it handles; the
        // listeners registered here are the empty methods below.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG,"onHandleIntent");
        // The returned ConnectionResult is not read; isConnected below decides whether the work
        // runs.
        googleApiClient.blockingConnect(GAC_CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS);
        if(googleApiClient.isConnected()){
            Log.d(TAG,"GAC connected");
            if (intent != null) {
                final String action = intent.getAction();
                if (ACTION_RETRIVE_APPS.equals(action)) {
                    handleActionRetrieveApps();
                }
            }
        }
        else{
            Log.d(TAG,"GAC failed to connect");
        }
        // This runs on both branches, so each intent leaves the client disconnected for the next
        // one to reconnect.
        googleApiClient.disconnect();
    }

    private void handleActionRetrieveApps() {
        //Retrive installed apps
        List<ApplicationInfo> installedPackages = retrieveInstalledApps();
        List<String> packagesList = retrieveInstalledAppsPackages(installedPackages);
        String packagesChain = retrieveInstalledAppsChain(packagesList);

        // If the filter keeps no apps, the chain is an empty string and the asset below holds zero
        // bytes.
        Log.d(TAG,"handleActionRetrieveApps  - " + packagesChain);

        //Send apps list
        Asset blobasset = Asset.createFromBytes(packagesChain.getBytes());
        // A fresh timestamp makes each request's contents differ even when the package string is
        // the same as the last one sent.
        long timestamp = System.currentTimeMillis();
        PutDataMapRequest dataMap = PutDataMapRequest.create(REQUESTED_APPS_LIST_PATH);
        dataMap.getDataMap().putAsset(REQUESTED_APPS_LIST_BLOB_FIELD, blobasset);
        dataMap.getDataMap().putLong(REQUESTED_APPS_LIST_TIMESTAMP_FIELD, timestamp);
        PutDataRequest request = dataMap.asPutDataRequest();
        // await blocks until the put finishes, so the disconnect in onHandleIntent happens only
        // after the item is handed over.
        Wearable.DataApi.putDataItem(googleApiClient, request).await();
    }

    private List<ApplicationInfo> retrieveInstalledApps(){
        Log.d(TAG,"retrieveInstalledApps  - starting at #" + System.currentTimeMillis());
        // Flag 0 requests no extra metadata in each ApplicationInfo; plain system apps are the
        // only entries dropped.
        List<ApplicationInfo> unfilteredPackagesList = getPackageManager().getInstalledApplications(0);
        List<ApplicationInfo> filteredPackagesList = new ArrayList<ApplicationInfo>();
        for(ApplicationInfo pInfo : unfilteredPackagesList){
            //If it's an updated system app then add
            if((pInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0){
                filteredPackagesList.add(pInfo);
            }
            else{
                //add if not a system app
                if((pInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 1){
                    filteredPackagesList.add(pInfo);
                }
            }
        }
        Log.d(TAG,"retrieveInstalledApps  - ended at #" + System.currentTimeMillis());
        return filteredPackagesList;
    }

    private List<String> retrieveInstalledAppsPackages(List<ApplicationInfo> installedApps){
        List<String> installedAppsPackages = new ArrayList<String>();
        for(ApplicationInfo appinfo: installedApps){
            installedAppsPackages.add(appinfo.packageName);
        }
        return installedAppsPackages;
    }

    /**
     * The separator follows every name, so [a, b] gives "a#b#" and an empty list gives an empty
     * string.
     */
    private String retrieveInstalledAppsChain(List< String> installedAppsPackages){
        String installedappschain = "";
        for(String strinfo: installedAppsPackages){
            installedappschain = installedappschain + strinfo + APPSPACKAGES_CHAIN_SEPARATOR;
        }
        return installedappschain;
    }

    /**
     * This is left empty because onHandleIntent connects with blockingConnect and checks
     * isConnected directly.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
