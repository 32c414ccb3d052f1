/*
 * Holds one result row with an employee ID, a target date and an error message, set once in the
 * constructor and exposed through Lombok getters without setters.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.dayofweek.dto;

import lombok.Getter;

import nts.arc.time.GeneralDate;

@Getter
public class ResultDifferenceTime {

    //employee ID
    private String employeeId;

    //Target date
    private GeneralDate date;

    //Error message
    private String message;

    public ResultDifferenceTime(String employeeId, GeneralDate date, String message) {
        this.employeeId = employeeId;
        this.date = date;
        this.message = message;
    }
}
