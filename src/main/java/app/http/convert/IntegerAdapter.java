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

public class IntegerAdapter implements u1668, u185c {
    @Override
    public Object ॻ(u5e1 json, Type type, u470_2 context) throws u994 {
        // Empty text or the literal "null" yields 0 rather than an error; an exception from this
        // check is ignored and parsing is attempted.
        try {
            if (json.ᥩ().equals("") || json.ᥩ().equals("null")) {
                return 0;
            }
        } catch (Exception unused) {
        }
        try {
            return Integer.valueOf(json.ᇕ());
        } catch (NumberFormatException e) {
            // Only NumberFormatException is wrapped; other exceptions propagate as they are.
            throw new u10b5(e);
        }
    }

    @Override
    public u5e1 ᇕ(Object src, Type type, u515 context) {
        // Throws ClassCastException when src is not an Integer.
        Integer num = (Integer) src;
        return new u147d(num);
    }
}
