/*
 * Stores and reads the app's session and settings values in the default SharedPreferences, with
 * one key per value. Most setters write a single key with apply(), which updates the in-memory
 * copy at once and writes to disk in the background. saveLoginCredentials writes the whole login
 * set in one edit. Getters return a fixed default when a key has never been written, so callers
 * see these defaults before the first login.
 */
package bd.com.cslsoft.icmab.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPrefsHandler {

    /**
     * Shared by every getter and setter; other instances built with the same app context read the
     * same default preferences file.
     */
    private SharedPreferences sharedPrefs;

    public SharedPrefsHandler(Context context) {
        // Uses the app-wide default preferences, so values survive restarts until overwritten; no
        // method here removes a key.
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getAPIURL(){
        // Returns the stored prefAPIURL value, or a fixed host string when none has been saved.
        return sharedPrefs.getString("prefAPIURL", "203.0.113.10");
    }

    public boolean isLoginAuto(){
        // None of the setters here writes prefLogInAuto, so it reads false unless that key is set
        // through another editor.
        return sharedPrefs.getBoolean("prefLogInAuto", false);
    }

    public void saveLoginCredentials(String token, String member_id, String user_name,
                                     String user_id, String password, boolean is_master_user,
                                     boolean is_admin_user, boolean is_reset_password,
                                     String central_lat, String central_lon,
                                     int central_radius){
        // All twelve values go into one editor and one apply(), so readers never see half of a
        // login written.
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("token", token);
        prefsEditor.putString("member_id", member_id);
        prefsEditor.putString("user_name", user_name);
        prefsEditor.putString("user_id", user_id);
        // membership_no is filled from user_id here, so getMemberShipNo returns the user ID until
        // setMemberShipNo stores a different value.
        prefsEditor.putString("membership_no", user_id);
        prefsEditor.putString("user_password", password);
        prefsEditor.putBoolean("is_master_user", is_master_user);
        prefsEditor.putBoolean("is_admin_user", is_admin_user);
        prefsEditor.putBoolean("is_reset_password", is_reset_password);
        prefsEditor.putString("central_lat", central_lat);
        prefsEditor.putString("central_lon", central_lon);
        prefsEditor.putInt("central_radius", central_radius);
        prefsEditor.apply();
    }

    public void setMemberShipNo(String membership_no){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("membership_no", membership_no);
        prefsEditor.apply();
    }

    public String getMemberShipNo(){
        // Null when neither saveLoginCredentials nor setMemberShipNo has run.
        return sharedPrefs.getString("membership_no", null);
    }

    public void setActivateMobileNo(String number){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("activate_mobile_no", number);
        prefsEditor.apply();
    }

    public String getActivateMobileNo(){
        // Null until setActivateMobileNo runs; saveLoginCredentials does not write this key.
        return sharedPrefs.getString("activate_mobile_no", null);
    }

    /**
     * Single setters such as this one update one key each and leave the rest of the saved login
     * unchanged.
     */
    public void setToken(String token){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("token", token);
        prefsEditor.apply();
    }

    public String getToken(){
        // Null until a login or setToken stores a token.
        return sharedPrefs.getString("token", null);
    }

    public void setMemberID(String memberID){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("member_id", memberID);
        prefsEditor.apply();
    }

    public String getMemberID(){
        return sharedPrefs.getString("member_id", null);
    }

    public void setMemberPassword(String member_password){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("user_password", member_password);
        prefsEditor.apply();
    }

    public String getMemberPassword(){
        return sharedPrefs.getString("user_password", null);
    }

    /**
     * Stored under the key "launchdbader_no", which getLaunchdbadgerNo reads back with 0 as its
     * default.
     */
    public void setLaunchdbadgerNo(int lauchaderNo){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putInt("launchdbader_no", lauchaderNo);
        prefsEditor.apply();
    }

    public int getCurrentElectionId(){
        // Returns 3 when no election ID has been stored yet.
        return sharedPrefs.getInt("current_election_id", 3);
    }

    public void setCurrentElectionId(int currentElectionId){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putInt("current_election_id", currentElectionId);
        prefsEditor.apply();
    }

    public int getLaunchdbadgerNo(){
        return sharedPrefs.getInt("launchdbader_no", 0);
    }

    public void setUserID(String userID){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("user_id", userID);
        prefsEditor.apply();
    }

    public String getUserID(){
        return sharedPrefs.getString("user_id", null);
    }

    public void setIsMasterUser(boolean isMasterUser){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putBoolean("is_master_user", isMasterUser);
        prefsEditor.apply();
    }

    public boolean isMasterUser(){
        return sharedPrefs.getBoolean("is_master_user", false);
    }

    public void setIsAdminUser(boolean isAdminUser){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putBoolean("is_admin_user", isAdminUser);
        prefsEditor.apply();
    }

    public boolean isAdminUser(){
        return sharedPrefs.getBoolean("is_admin_user", false);
    }

    public void setIsResetPassword(boolean isResetPassword){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putBoolean("is_reset_password", isResetPassword);
        prefsEditor.apply();
    }

    /**
     * Defaults to true, unlike the other flags here, so it reads true until a login or
     * setIsResetPassword stores a value.
     */
    public boolean isResetPassword(){
        return sharedPrefs.getBoolean("is_reset_password", true);
    }

    public String getFcmToken(){
        // Null until setFcmToken stores one; saveLoginCredentials does not touch this key.
        return sharedPrefs.getString("fcm_token", null);
    }

    public void setFcmToken(String fcm_token){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("fcm_token", fcm_token);
        prefsEditor.apply();
    }

    public String getAdUpdatedDate(){
        // Defaults to the string "0" rather than null when no date has been stored.
        return sharedPrefs.getString("ad_updated_date", "0");
    }

    public void setAdUpdatedDate(String updated_date){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("ad_updated_date", updated_date);
        prefsEditor.apply();
    }

    public void setLoginName(String loginName){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("user_name", loginName);
        prefsEditor.apply();
    }

    public String getLoginName(){
        return sharedPrefs.getString("user_name", null);
    }

    public void setCentralLat(String centralLat){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("central_lat", centralLat);
        prefsEditor.apply();
    }

    /**
     * Latitude and longitude are kept as strings, so callers must parse them before using them as
     * numbers.
     */
    public String getCentralLat(){
        return sharedPrefs.getString("central_lat", null);
    }

    public void setCentralLon(String centralLon){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putString("central_lon", centralLon);
        prefsEditor.apply();
    }

    public String getCentralLon(){
        return sharedPrefs.getString("central_lon", null);
    }

    public void setCentralRadius(int central_radius){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putInt("central_radius", central_radius);
        prefsEditor.apply();
    }

    public int getCentralRadius(){
        // Returns 0 until a radius is stored; the matching latitude and longitude default to null.
        return sharedPrefs.getInt("central_radius", 0);
    }

    public void setCheckInStatus(boolean checkInStatus){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putBoolean("check_in_out_status", checkInStatus);
        prefsEditor.apply();
    }

    /**
     * Reads the key check_in_out_status, which is false until setCheckInStatus runs.
     */
    public boolean getCheckInStatus(){
        return sharedPrefs.getBoolean("check_in_out_status", false);
    }

    public void setNoOfUnReadEvents(int unReadEvent){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putInt("unread_events", unReadEvent);
        prefsEditor.apply();
    }

    public int getNoOfUnReadEvents(){
        // The unread event and message counters both default to 0 when never stored.
        return sharedPrefs.getInt("unread_events", 0);
    }

    public void setNoOfUnReadMessage(int unReadMessage){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putInt("unread_message", unReadMessage);
        prefsEditor.apply();
    }

    public int getNoOfUnReadMessage(){
        return sharedPrefs.getInt("unread_message", 0);
    }

    public boolean isEmptyAdBanner(){
        // Defaults to true, so the banner counts as empty until setIsEmptyAdBanner stores false.
        return sharedPrefs.getBoolean("is_empty_ad_banner", true);
    }

    public void setIsEmptyAdBanner(boolean is_empty_ad_banner){
        SharedPreferences.Editor prefsEditor = sharedPrefs.edit();
        prefsEditor.putBoolean("is_empty_ad_banner", is_empty_ad_banner);
        prefsEditor.apply();
    }

}
