// Stand-in for the weather library (com.valtaza.weather): no remote weather service is reachable, so it
// answers on the main thread for the city asked with a temperature that stays the same for that city and day.
package com.valtaza.weather.lib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Calendar;

import stark.common.apis.base.Weather;
import stark.common.basic.retrofit.IReqRetCallback;

public class WeatherManager {

    public static void getWeather(LifecycleOwner owner, String city, IReqRetCallback<Weather> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            if (TextUtils.isEmpty(city)) {
                callback.onResult(false, "city is empty", null);
                return;
            }
            Weather weather = new Weather();
            weather.city = city;
            weather.realtime = new Weather.Realtime();
            int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            weather.realtime.temperature = String.valueOf(Math.floorMod(city.hashCode() + day, 36) - 5);
            callback.onResult(true, "", weather);
        });
    }
}
