/*
 * Loads a province, city and district hierarchy from the raw city resource into lookup tables held
 * by a FrameLayout view. The constructor inflates the layout and, outside the layout editor, calls
 * loadCities. loadCities reads the file into cityJson and walks the citylist array to fill
 * mProvinceStrings. It also fills mCitiesMap with province names mapped to city names and
 * mDistrictsMap with city names mapped to district names, then clears cityJson.
 */
package com.jalvato.yinzi.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jalvato.yinzi.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityPicker extends FrameLayout {
    public JSONObject cityJson = null;
    public String[] mProvinceStrings = null;
    public Map mCitiesMap = new HashMap();
    /**
     * Keyed by city name alone, so two cities with the same name in different provinces share one
     * entry, and the one parsed later replaces the earlier.
     */
    public Map mDistrictsMap = new HashMap();

    public CityPicker(Context context)
    {
        this(context, null);
    }

    public CityPicker(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_topbar, this, true);
        // In the layout editor preview isInEditMode is true and the resource read and parse are
        // skipped, leaving all tables empty.
        if (!isInEditMode())
            loadCities();
    }

    private void readCityFile()
    {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Chunks of up to 1024 bytes are appended to bytes until read returns -1.
            byte readBytes[] = new byte[1024];
	        InputStream is = getResources().openRawResource(R.raw.city);
            int readByteCount = 0;
            // The whole file is read before it is decoded, so no character is split.
            while ((readByteCount = is.read(readBytes)) != -1) {
                bytes.write(readBytes, 0, readByteCount);
            }
            is.close();
            cityJson = new JSONObject(bytes.toString("UTF-8"));
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
    }

    public void loadCities()
    {
        readCityFile();
        JSONArray tmp;
        try
        {
            JSONArray provinceJsonArray = cityJson.getJSONArray("citylist");
            // Sized by province count, so every province name is listed even when it has no "c"
            // array; such a province gets no entry in mCitiesMap.
            mProvinceStrings = new String[provinceJsonArray.length()];
            for(int i = 0; i < provinceJsonArray.length(); i++)
            {
                JSONObject obj = provinceJsonArray.getJSONObject(i);
                String provinceName = obj.getString("p");
                mProvinceStrings[i] = provinceName;

                try {
                    tmp = obj.getJSONArray("c");
                } catch(Exception e) {
                    continue;
                }
                String[] cityStrings = new String[tmp.length()];
                for(int j = 0; j < tmp.length(); j++) {
                    JSONObject cObj = tmp.getJSONObject(j);
                    String cityName = cObj.getString("n");
                    cityStrings[j] = cityName;
                    JSONArray areaArray;
                    try {
                        areaArray = cObj.getJSONArray("a");
                    } catch(Exception e) {
                        // A city without an "a" array keeps its name in cityStrings but gets no
                        // entry in mDistrictsMap.
                        continue;
                    }
                    String[] areaStrings = new String[areaArray.length()];
                    for(int k = 0; k < areaArray.length(); k++) {
                        JSONObject aObj = areaArray.getJSONObject(k);
                        areaStrings[k] = aObj.getString("s");
                    }
                    mDistrictsMap.put(cityName, areaStrings);
                }
                mCitiesMap.put(provinceName, cityStrings);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Dropped after parsing so the JSON tree is not held; only the arrays and maps stay in
        // memory.
        cityJson = null;
    }
}
