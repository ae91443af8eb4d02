/*
 * Gson model of a rectangular bounds entry with two corner objects, read from JSON under either
 * its own keys or compass-corner keys.
 */
package bd.com.cslsoft.icmab.webapi.polyline.polylineresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bounds {

    /**
     * Gson fills this field from boundsFirstObject, northeast or northwest, whichever appears in
     * the JSON, and always writes boundsFirstObject on output. The second field works the same way
     * with southwest or southeast.
     */
    @SerializedName(value = "boundsFirstObject", alternate = {"northeast", "northwest"})
    @Expose
    private BoundsFirstObject boundsFirstObject;
    @SerializedName(value = "boundsSecondObject", alternate = {"southwest", "southeast"})
    @Expose
    private BoundsSecondObject boundsSecondObject;

    public BoundsFirstObject getBoundsFirstObject() {
        return boundsFirstObject;
    }

    public void setBoundsFirstObject(BoundsFirstObject boundsFirstObject) {
        this.boundsFirstObject = boundsFirstObject;
    }

    public BoundsSecondObject getBoundsSecondObject() {
        return boundsSecondObject;
    }

    public void setBoundsSecondObject(BoundsSecondObject boundsSecondObject) {
        this.boundsSecondObject = boundsSecondObject;
    }

}
