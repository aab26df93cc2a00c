// Stand-in for the maker's weather bean (stark.common.apis.base.Weather): a city's current weather.
package stark.common.apis.base;

public class Weather {
    public String city;
    public Realtime realtime;

    public static class Realtime {
        /** Whole degrees Celsius, as text. */
        public String temperature;
    }
}
