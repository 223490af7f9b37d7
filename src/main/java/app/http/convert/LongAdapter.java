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

public class LongAdapter implements u1668, u185c {
    @Override
    public Object ॻ(u5e1 json, Type type, u470_2 context) throws u994 {
        // Empty text or the literal "null" yields 0L; an exception from this check is swallowed
        // and parsing is still attempted.
        try {
            if (json.ᥩ().equals("") || json.ᥩ().equals("null")) {
                return 0L;
            }
        } catch (Exception unused) {
        }
        try {
            return Long.valueOf(json.ञ());
        } catch (NumberFormatException e) {
            // Only NumberFormatException is wrapped; other exceptions propagate unchanged.
            throw new u10b5(e);
        }
    }

    @Override
    public u5e1 ᇕ(Object src, Type type, u515 context) {
        // Throws ClassCastException when src is not a Long.
        Long l = (Long) src;
        return new u147d(l);
    }
}
