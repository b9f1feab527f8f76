/*
 * Rounds a double to a given count of significant figures, rounding half up.
 */
package com.lorvovio.notabilitynote.util;

import java.math.*;

public class MathUtil {

    /**
     * Example: (1234.5, 2) rounds to 1.2E3 and gives 1200.0, while figures 0 means unlimited
     * precision and leaves the value as it is.
     */
    public static double getSignificantFigures(double value, int figures) {
        return new BigDecimal(value).round(new MathContext(figures)).doubleValue();
    }
}
