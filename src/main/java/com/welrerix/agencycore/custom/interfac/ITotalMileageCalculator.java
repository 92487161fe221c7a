/*
 * Tells its implementer to recalculate the total mileage; it takes no input.
 */
package com.welrerix.agencycore.custom.interfac;

public interface ITotalMileageCalculator {
        void setTotalMileage();

}
