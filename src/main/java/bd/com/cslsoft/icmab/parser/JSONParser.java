package bd.com.cslsoft.icmab.parser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one JSON object at a time, either set directly or picked from the current array. A missing
 * key gives "", 0 or false, never null; nested arrays, objects and numbers come back as their JSON
 * text so they can be parsed again with a new parser. Text that does not parse gives an empty object
 * or array.
 */
public class JSONParser {
    private JSONObject jsonObject = new JSONObject();
    private JSONArray jsonArray = new JSONArray();

    public void setJSONObject(String json) {
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            // The object is reset instead of kept, so after a failed parse the previous object can
            // no longer be read.
            jsonObject = new JSONObject();
        }
    }

    public void setJSONArray(String json) {
        try {
            jsonArray = new JSONArray(json);
        } catch (JSONException e) {
            // The same reset applies to arrays. getArrayLength then gives 0.
            jsonArray = new JSONArray();
        }
    }

    public int getArrayLength() {
        return jsonArray.length();
    }

    /**
     * An element that is not an object gives an empty object.
     */
    public void setJSONObjectFromJSONArrayPosition(int position) {
        // optJSONObject also gives null for an out-of-range position, e.g. position 5 of a
        // 3-element array.
        JSONObject object = jsonArray.optJSONObject(position);
        jsonObject = object != null ? object : new JSONObject();
    }

    public String getStringValueFromJsonObj(String key) {
        return jsonObject.optString(key, "");
    }

    public boolean getBooleanValueFromJsonObj(String key) {
        return jsonObject.optBoolean(key, false);
    }

    public int getIntValueFromJsonObj(String key) {
        // org.json cuts a fractional value to its integer part, e.g. 3.7 gives 3. A non-numeric
        // value gives 0.
        return jsonObject.optInt(key, 0);
    }

    public double getDoubleValueFromJsonObj(String key) {
        return jsonObject.optDouble(key, 0);
    }

    /**
     * False for null, blank, "null" and an empty array or object: there is nothing to read.
     */
    public boolean isValidData(String data) {
        if (data == null) {
            return false;
        }
        // The text is trimmed first, so " [] " counts as empty too.
        String text = data.trim();
        return !text.isEmpty() && !text.equals("null") && !text.equals("[]") && !text.equals("{}");
    }
}
