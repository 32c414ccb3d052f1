/*
 * Runs the foreigner checks for a list of employees over one period and groups the errors by
 * employee. Japanese nationals are dropped first. For each remaining employee the status check
 * runs, and only if it passes do the daily limit checks and the weekly limit checks run.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.foreigner;

import static java.util.stream.Collectors.toList;
import static java.util.stream.Collectors.toMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Stream;

import lombok.val;
import nts.arc.time.calendar.period.DatePeriod;
import nts.gul.util.OptionalUtil;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;

/**
 * 外国人の残留資格をチェックする
 * 
 * Domain service structure
 *
 */
public class CheckForeignerResidenceStatus {
	
	public static Map<EmployeeId, List<ForeignerCheckError>> check(Require require, List<EmployeeId> employeeIds, DatePeriod period) {

		//国籍＠日本チェック
		List<EmployeeId> notJapaneseEmployees = employeeIds.stream()
				.filter(e -> !require.isJapaneseNationality(e)).collect(toList());
		// With no foreign employees the result is an empty map, and the weekly windows are never
		// built.
		if (notJapaneseEmployees.isEmpty()) return Collections.emptyMap();

		//Generates checking pariods.
		List<DatePeriod> checkPeriods = CreateCheckPeriod.create(period);
		
		// Every foreign employee gets a key, with an empty list when nothing fails; a repeated ID
		// in employeeIds makes toMap throw IllegalStateException.
		return notJapaneseEmployees.stream().collect(toMap(
				Function.identity(), 
				
				employeeId -> {
					//資格外活動の許可を得ているをチェックする.
					val outsideStatusError = CheckCanWorkOutsideStatus.check(require, employeeId, period);
					// A status error replaces all limit checks, so the list then holds only that
					// one error.
					if (outsideStatusError.isPresent()) {
						return OptionalUtil.stream(outsideStatusError).collect(toList());
					}
					
					// The list holds daily errors first, in date order, then weekly errors in
					// window order; each date and each window adds at most one error.
					return Stream.of(
							//Daily check.
							period.stream().flatMap(d -> OptionalUtil.stream(CheckOverWorkTime.checkDaily(require, employeeId, d))),

							//Weekly check.
							checkPeriods.stream().flatMap(p -> OptionalUtil.stream(CheckOverWorkTime.checkWeekly(require, employeeId, p)))
					)
					.flatMap(s -> s)
					.collect(toList());
		}));
	}

	public static interface Require extends CheckCanWorkOutsideStatus.Require, CheckOverWorkTime.Require {

		/**
		 * Is Japanse nationality. （国籍＠日本）
		 *
		 * @param employeeId Employee ID
		 * @return true:Japanese nationality  （国籍＝日本）
		 */
		boolean isJapaneseNationality(EmployeeId employeeId);
		
	}
}
