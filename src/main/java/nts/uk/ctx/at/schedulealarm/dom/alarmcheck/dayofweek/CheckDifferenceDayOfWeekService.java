/*
 * Detects when an employee's contracted per-weekday work pattern and the work recorded for a date
 * disagree, and produces an AlarmWorktime with a localized message. check fetches the working
 * condition and the daily record through Require. checkCondition then classifies each side as
 * attendance or not through isAttendance, which applies isHoliday to each half day, and picks a
 * message only when the two sides differ.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.dayofweek;

import java.util.Optional;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.CreateScheduleAlarmException;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.worktimecondition.AlarmWorktime;
import nts.uk.ctx.at.shared.dom.WorkInformation;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;
import nts.uk.ctx.at.shared.dom.workingcondition.PersonalDayOfWeek;
import nts.uk.ctx.at.shared.dom.workingcondition.SingleDayWorkInfo;
import nts.uk.ctx.at.shared.dom.workingcondition.WorkingConditionItem;
import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;
import nts.uk.ctx.at.shared.dom.worktime.worktimeset.WorkTimeSetting;
import nts.uk.ctx.at.shared.dom.worktype.HalfDayWorkTypeClassification;
import nts.uk.ctx.at.shared.dom.worktype.WorkType;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeClassification;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeCode;
import nts.uk.shr.com.i18n.TextResource;

public class CheckDifferenceDayOfWeekService {
	/**
	 * Workflow : 曜日別の勤務種類・就業時間帯が異なっている問題をチェックする
	 * @param require
	 * @param employeeId
	 * @param date
	 */
	public static Optional<AlarmWorktime> check(Require require, String employeeId, GeneralDate date) {
		Optional<WorkingConditionItem> workCondItem = require.getWorkingConditionItem(employeeId, date);
		// Without a working condition item for the date there is nothing to compare, so no alarm
		// is raised.
		if(!workCondItem.isPresent()) return Optional.empty();
		PersonalDayOfWeek dayOfWeek = workCondItem.get().getWorkCategory().getWorkTime().getDayOfWeek();
		// When checkWorkInWeek returns true, no alarm is raised and the daily record is never
		// fetched.
		if(dayOfWeek.checkWorkInWeek()) return Optional.empty();
		return require.getIntegrationOfDaily(employeeId, date).flatMap(daily -> {
			// The weekday slot is looked up by the daily record's own date, and an empty slot
			// counts as non-attendance.
			Optional<SingleDayWorkInfo> singleDayWorkInfoOp = dayOfWeek.getSingleDaySchedule(daily.getYmd());
			return checkCondition(require, daily.getWorkInformation().getRecordInfo(), singleDayWorkInfoOp).map(message -> {
				return new AlarmWorktime(
					daily.getEmployeeId(),
					daily.getYmd(),
					message
				);
			});
		});
	}

	/**
	 * 各チェック条件を次のとおりチェックする
	 * - 契約の曜日別勤務の勤務種類 = 1日出勤 かつ 勤務実績の勤務種類 = ‎休日系の勤務種類 : TRUE
     *	- 契約の曜日別勤務の勤務種類 = 1日休日 かつ 勤務実績の勤務種類 = 出勤系の勤務種類 : TRUE
     *	- Else : FALSE
     * @param require
     * @param scheduleWorkInfo
     * @param singleDayWorkInfoOp
     */
	private static Optional<String> checkCondition(Require require, WorkInformation scheduleWorkInfo, Optional<SingleDayWorkInfo> singleDayWorkInfoOp){
		boolean singleIsAttendance = singleDayWorkInfoOp.map(single -> isAttendance(require, single.getWorkTypeCode(), single.getWorkTimeCode())).orElse(false);
		boolean scheduleIsAttendance = isAttendance(require, Optional.of(scheduleWorkInfo.getWorkTypeCode()), scheduleWorkInfo.getWorkTimeCodeNotNull());
		// When both sides are attendance, or both are not, they agree and no message is built.
		if(singleIsAttendance == scheduleIsAttendance) return Optional.empty();
		// Messages show each side as its code, a space, then its name, so code 001 with name X
		// appears as "001 X".
		String scheduleWorkTypeCode = scheduleWorkInfo.getWorkTypeCode().v();
		String scheduleWorkTypeName = require.getWorkType(scheduleWorkTypeCode)
										.map(workType -> workType.getName().v())
										.orElseGet(() -> TextResource.localize("CPS001_107")); //定義がない
		
		if(singleIsAttendance) {
			SingleDayWorkInfo singleDayWorkInfo = singleDayWorkInfoOp.get();
			// A contract slot that has only a work time code counts as attendance in isAttendance,
			// so this message names that work time instead of a work type.
			if(singleDayWorkInfo.getWorkTimeCode().isPresent() && !singleDayWorkInfo.getWorkTypeCode().isPresent()) {
				WorkTimeCode singleDayWorkTimeCode = singleDayWorkInfo.getWorkTimeCode().get();
				String singleDayWorkTimeName = require.getWorkTimeSetting(singleDayWorkTimeCode)
												.map(workTime -> workTime.getWorkTimeDisplayName().getWorkTimeName().v())
												.orElseGet(() -> TextResource.localize("CPS001_107")); //定義がない
				return Optional.of(TextResource.localize("Msg_3353", 
						scheduleWorkTypeCode + " " + scheduleWorkTypeName,
						singleDayWorkTimeCode.v() + " " + singleDayWorkTimeName));
			}
			// The work type code must be present here, because isAttendance returns true without
			// one only when a work time code exists, and the branch above handles that case.
			String singleDayWorkTypeCode = singleDayWorkInfo.getWorkTypeCode().get().v();
			String singleDayWorkTypeName = require.getWorkType(singleDayWorkTypeCode)
											.map(workType -> workType.getName().v())
											.orElseGet(() -> TextResource.localize("CPS001_107")); //定義がない
			// 契約の曜日別勤務の勤務種類 = 1日出勤 かつ 勤務実績の勤務種類 = ‎休日系の勤務種類 : TRUE
			return Optional.of(TextResource.localize("Msg_3464", 
					scheduleWorkTypeCode + " " + scheduleWorkTypeName,
					singleDayWorkTypeCode + " " + singleDayWorkTypeName));
		}
		// 契約の曜日別勤務の勤務種類 = 1日休日 かつ 勤務実績の勤務種類 = 出勤系の勤務種類
		if(singleDayWorkInfoOp.flatMap(single -> single.getWorkTypeCode()).isPresent()) {
			
			// The contract side is non-attendance yet has a work type, so the message pairs the
			// recorded work type with the contract's work type.
			String singleDayWorkTypeCode = singleDayWorkInfoOp.get().getWorkTypeCode().get().v();
			String workTypeName = require.getWorkType(singleDayWorkTypeCode)
					.map(workType -> workType.getName().v())
					.orElseGet(() -> TextResource.localize("CPS001_107")); //定義がない
			// Uses the same message ID as the unset case below. The only difference is the second
			// argument, which there is a localized placeholder instead of a code and name.
			return Optional.of(TextResource.localize("Msg_3465", 
					scheduleWorkTypeCode + " " + scheduleWorkTypeName,
					singleDayWorkTypeCode + " " + workTypeName));
		}
		// 契約の曜日別勤務の勤務種類が未設定
		return Optional.of(TextResource.localize("Msg_3465", 
				scheduleWorkTypeCode + " " + scheduleWorkTypeName,
				TextResource.localize("KSU001_4176")));
	}

	/**
	 * 休日系の勤務種類 : 各半日分類途中で休日系 
	 * and 出勤系の勤務種類 : 1日が出勤
	 * @param workTypeCode
	 * @param workTimeCode
	 */
	private static boolean isAttendance(Require require, Optional<WorkTypeCode> workTypeCode, Optional<WorkTimeCode> workTimeCode) {
		
		// 勤務種類コードがない場合、就業時間帯コードの有無をチェック
		return workTypeCode.map(code -> {
			// 勤務種類から取得
			Optional<WorkType> workTypeOp = require.getWorkType(code.v());
			// An unregistered work type code throws a business exception instead of counting for
			// either side. When there is no work type code at all, the presence of a work time
			// code alone decides the result.
			return workTypeOp.map(workType -> {
				HalfDayWorkTypeClassification half = workType.getDailyWork().getHalfDayWorkTypeClassification();
				// A day counts as attendance when at least one half is not holiday-like. For
				// example, a Holiday morning with a non-holiday afternoon gives true, and two
				// Holiday halves give false.
				return !(isHoliday(half.getMorningClass())) || !isHoliday(half.getAfternoonClass());
			}).orElseThrow(CreateScheduleAlarmException::createWorkTypeNotRegisterd);
		}).orElseGet(() -> workTimeCode.isPresent());
	}
	/**
	 * 休日系か
	 * @param type
	 */
	private static boolean isHoliday(WorkTypeClassification type) {
		// Only Holiday, Shooting and HolidayWork are treated as holiday-like. Any other value,
		// including null, returns false.
		return type == WorkTypeClassification.Holiday || type == WorkTypeClassification.Shooting
				|| type == WorkTypeClassification.HolidayWork;
	}
	/**
	 * Supplies the lookups each check needs. getWorkTimeSetting is used only to name a contract
	 * slot that has just a work time.
	 */
	public static interface Require {
		/**
		 * 日別勤怠(Work)を取得する
		 * @param employeeId
		 * @param date
		 */
		Optional<IntegrationOfDaily> getIntegrationOfDaily(String employeeId, GeneralDate date);
		/**
		 * [1]取得する
		 * @param employeeId
		 * @param date
		 */
		Optional<WorkingConditionItem> getWorkingConditionItem (String employeeId, GeneralDate date);
		
		/**
		 * 1件取得する
		 * @param workTypeCode
		 */
		Optional<WorkType> getWorkType(String workTypeCode);
		
		/**
		 * 就業時間帯の設定を取得する 1件取得する
		 * @param workTimeCode
		 */
		Optional<WorkTimeSetting> getWorkTimeSetting(WorkTimeCode workTimeCode);
	}
}
