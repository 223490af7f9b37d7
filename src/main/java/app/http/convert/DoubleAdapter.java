package app.http.convert;

import java.lang.reflect.Type;

import u91e.u1969.u11d5.u10b5;
import u91e.u1969.u11d5.u147d;
import u91e.u1969.u11d5.u1668;
import u91e.u1969.u11d5.u185c;
import u91e.u1969.u11d5.u470_2;
import u91e.u1969.u11d5.u515;
import u91e.u1969.u11d5.u5e1;
import u91e.u1969.u11d5.u994;

public class DoubleAdapter implements u1668, u185c {
    @Override
    public Object ॻ(u5e1 json, Type type, u470_2 context) throws u994 {
        // Empty text or the literal "null" yields 0.0 rather than an error; an exception from this
        // check is ignored and parsing continues.
        try {
            if (json.ᥩ().equals("") || json.ᥩ().equals("null")) {
                return Double.valueOf(0.0d);
            }
        } catch (Exception unused) {
        }
        try {
            return Double.valueOf(json.ॻ());
        } catch (NumberFormatException e) {
            // Only NumberFormatException is wrapped; others propagate unchanged.
            throw new u10b5(e);
        }
    }

    @Override
    public u5e1 ᇕ(Object src, Type type, u515 context) {
        // Throws ClassCastException when src is not a Double.
        Double d = (Double) src;
        return new u147d(d);
    }
}
