// Stands in for the obfuscated map library's LatLng: a latitude/longitude pair.
package III1IiII1lIiI.iIiiIiL1i.i1LLIl1.i1LLIl1.il1Ll1IlLIl1I;

public class LatLng {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() { return "lat/lng: (" + latitude + "," + longitude + ")"; }
}
