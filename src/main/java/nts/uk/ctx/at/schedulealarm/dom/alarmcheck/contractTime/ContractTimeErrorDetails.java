/*
 * Holds the employee, date, contract time and worked time of a contract-time violation, and turns
 * them into a localized message.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.contractTime;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.shared.dom.common.time.AttendanceTime;
import nts.uk.ctx.at.shared.dom.workingcondition.LaborContractTime;
import nts.uk.shr.com.i18n.TextResource;

@AllArgsConstructor
@Getter
public class ContractTimeErrorDetails {
	private final String employeeId;
	private final GeneralDate ymd;
	private final LaborContractTime contractTime;
	private final AttendanceTime attendanceTime;
	/**
	 * Localizes the given message ID with the formatted contract time as the first argument and
	 * the formatted worked time as the second.
	 */
	public String getDetailMessage(String detailMessage) {
		return TextResource.localize(detailMessage, contractTime.format(), attendanceTime.format());
	}
}
