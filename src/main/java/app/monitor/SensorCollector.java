package app.monitor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.bytedance.JProtect;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class SensorCollector implements SensorEventListener {


    // 三角加速度
    public SensorManager sensorManager = null;

    public int sensorRefCount;

    // 一次采样采集完成标志
    public int sampleReady = 0;

    public float[] lastValues = new float[3];

    public List<JSONArray> samples = new ArrayList<>();

    public static volatile SensorCollector instance = null;

    static {
        new DecimalFormat((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
    }

    public static SensorCollector getInstance(Context paramContext) {
        if (instance == null) {
            synchronized (SensorCollector.class) {
                if (instance == null)
                    instance = new SensorCollector(paramContext);
            }
        }
        return instance;
    }

    @JProtect
    public SensorCollector(Context paramContext) {
        paramContext = paramContext.getApplicationContext();
        if (paramContext != null) {
            SensorManager sensorManager = (SensorManager) paramContext.getSystemService((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
            this.sensorManager = sensorManager;
        }
    }

    /**
     * 采样加速度传感器
     *
     * @return 加速度数据
     */
    @JProtect
    public JSONArray collectSample() {
        boolean hasActivity = false;
        try {
            hasActivity = ActivityFinder.findTopActivity() != null;
        } catch (Throwable e) {
        }

        if (!hasActivity) {
            return null;
        }

        JSONArray sample = null;
        registerSensor();

        try {
            synchronized (this){
                int attempts = 0;
                // Wait for sensors to be ready, max of 10s
                while (sampleReady == 0 && attempts < 10) {
                    attempts += 1;
                    wait(1000);
                }
            }
        } catch (Exception e) {
            String message = (String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{});
        } finally {
            sample = new JSONArray();
            sample.put(new BigDecimal(lastValues[0]).setScale(2, BigDecimal.ROUND_HALF_UP));
            sample.put(new BigDecimal(lastValues[1]).setScale(2, BigDecimal.ROUND_HALF_UP));
            sample.put(new BigDecimal(lastValues[2]).setScale(2, BigDecimal.ROUND_HALF_UP));

            unregisterSensor();
            sampleReady = 0;
        }
        return sample;
    }

    public synchronized void recordSample() {
        JSONArray sample = collectSample();
        if (sample == null)
            return;
        samples.add(sample);
        try {
            int size = samples.size();
            if (size > 100) {
                int start = size - 50;
                List<JSONArray> tmp = new ArrayList<>(samples.subList(start, size));
                samples.clear();
                samples = tmp;
            }
        } catch (Throwable throwable) {
        }
    }

    public synchronized String dumpSamples() {
        StringBuilder sb = new StringBuilder();
        int size = samples.size();
        if (size <= 0) {
            return null;
        }
        try {
            int fromIndex = size - 50;
            if (fromIndex <= 0) {
                fromIndex = 0;
            }
            List<JSONArray> list = samples.subList(fromIndex, size);
            if (list.size() > 0) {
                for (JSONArray jsonAr : list) {
                    if (jsonAr == null) continue;
                    sb.append(jsonAr.get(0).toString());
                    sb.append((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
                    sb.append(jsonAr.get(1).toString());
                    sb.append((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
                    sb.append(jsonAr.get(2).toString());
                    sb.append((String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{}));
                }
            }
            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());
            }
        } catch (Throwable ex) {
        }
        return sb.toString();
    }

    /**
     * 注册传感器
     */
    public final synchronized void registerSensor() {
        try {
            if (this.sensorManager != null) {
                if ((this.sensorRefCount == 0)){
                    final Sensor sys_sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                    if (!this.sensorManager.registerListener(this, sys_sensor,
                            SensorManager.SENSOR_DELAY_NORMAL))
                        return;
                }
                //注册次数
                this.sensorRefCount++;
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 取消传感器
     */
    public final synchronized void unregisterSensor() {
        try {
            if ((sensorManager != null) && (--this.sensorRefCount == 0))
                sensorManager.unregisterListener(this);
        } catch (Exception ex) {
            String message = (String) StringDecoder.decode(16777217, 0, 0L, "", new byte[]{});
        }
    }

    /**
     * 传感器变化事件
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        lastValues = event.values;
        sampleReady = 1;
    }

    /**
     * 采样精度变化事件
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
