/*
 * Raises alarms when the work time in an employee's daily record differs from the one set in the
 * employee's working conditions for that day. check loads the working condition and the daily
 * record. checkCondition turns the record's work type into one or two work classifications.
 * checkInDailyWork picks the expected work-time code for each classification via getWorkTimeCode,
 * and checkByWorktimeCode builds a localized message naming both codes. Alarms with the same
 * message text are kept only once per call.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.worktimecondition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.dayofweek.CheckDifferenceDayOfWeekService;
import nts.uk.ctx.at.shared.dom.WorkInformation;
import nts.uk.ctx.at.shared.dom.workingcondition.PersonalWorkCategory;
import nts.uk.ctx.at.shared.dom.workingcondition.WorkingConditionItem;
import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;
import nts.uk.ctx.at.shared.dom.worktype.DailyWork;
import nts.uk.ctx.at.shared.dom.worktype.WorkType;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeClassification;
import nts.uk.shr.com.i18n.TextResource;

/**
 * 就業時間帯が個人の勤務条件と異なる
 *
 */
public class CheckDifferenceWorktimeService {

	/**
	 * 
	 * @param require
	 * @param employeeId 社員ID
	 * @param date 年月日
	 * @return List＜アラームの一覧＞
	 */
	public static List<AlarmWorktime> check(Require require, String employeeId, GeneralDate date) {

		// 1. require.社員の勤務条件項目(社員ID、年月日)
		Optional<WorkingConditionItem> workCondItem = require.getWorkingConditionItem(employeeId, date);

		// With no working condition for the day, or no daily record below, there is nothing to
		// compare, so the result is empty.
		if (!workCondItem.isPresent()) {
			return Collections.emptyList();
		}

		// 2. 社員の勤務タイプを取得する
		PersonalWorkCategory workCategory = workCondItem.get().getWorkCategory().getWorkTime();
		// The day passed on is the record's own date from getYmd, and the comparison uses the
		// record info of its work information.
		return require.getIntegrationOfDaily(employeeId, date).map(daily -> checkCondition(require, employeeId,
				daily.getYmd(), daily.getWorkInformation().getRecordInfo(), workCategory))
				.orElseGet(() -> Collections.emptyList());
	}

	private static List<AlarmWorktime> checkCondition(Require require, String employeeId, GeneralDate ymd,
			WorkInformation information, PersonalWorkCategory workCategory) {
		// 1. 勤務種類の就業区分を取得する
		List<WorkTypeClassification> classfications = new ArrayList<>();
		// An unknown work type code leaves the classification list empty, so no alarm is raised.
		Optional<WorkType> workType = require.getWorkType(information.getWorkTypeCode().v());
		
		workType.ifPresent(type -> {
			// 1-2. WorkTypeClassificationList.Add(1-1)
			DailyWork dailyWork = type.getDailyWork();
			if (dailyWork.isOneDay()) {
				classfications.add(dailyWork.getOneDay());
			} else if ((dailyWork.getMorning() == WorkTypeClassification.Attendance
					|| dailyWork.getMorning() == WorkTypeClassification.AnnualHoliday
					|| dailyWork.getMorning() == WorkTypeClassification.SpecialHoliday
					|| dailyWork.getMorning() == WorkTypeClassification.YearlyReserved
					|| dailyWork.getMorning() == WorkTypeClassification.TimeDigestVacation)
					&& dailyWork.getAfternoon() == WorkTypeClassification.Shooting) {
				// A half day whose other half is Shooting checks only the non-Shooting half; e.g.
				// morning AnnualHoliday with afternoon Shooting adds just AnnualHoliday.
				classfications.add(dailyWork.getMorning());
			} else if (dailyWork.getMorning() == WorkTypeClassification.Shooting
					&& (dailyWork.getAfternoon() == WorkTypeClassification.Attendance
							|| dailyWork.getAfternoon() == WorkTypeClassification.AnnualHoliday
							|| dailyWork.getAfternoon() == WorkTypeClassification.SpecialHoliday
							|| dailyWork.getAfternoon() == WorkTypeClassification.YearlyReserved
							|| dailyWork.getAfternoon() == WorkTypeClassification.TimeDigestVacation)) {
				classfications.add(dailyWork.getAfternoon());
			} else {
				// Any other morning and afternoon pair adds both halves, which may be equal; equal
				// halves produce the same message, and the duplicate is dropped below.
				classfications.add(dailyWork.getMorning());
				classfications.add(dailyWork.getAfternoon());
			}
		});

		// A classification with no expected code, or with a code matching the record, gives no
		// alarm; of the rest, only the first alarm for each message is kept.
		return classfications.stream()
				.map(x -> checkInDailyWork(require, employeeId, ymd, information, x, workCategory))
				.filter(x -> x.isPresent()).map(x -> x.get())
				.filter(distinctByKey(x -> x.getMessage())).collect(Collectors.toList());
	}
	
	/**
	 * Builds a stateful predicate that passes an item only the first time its key is seen. A new
	 * map is made for each call, so duplicates are removed only within one day's list.
	 */
	private static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Map<Object, Boolean> seen = new ConcurrentHashMap<>();
        return t -> seen.putIfAbsent(keyExtractor.apply(t), Boolean.TRUE) == null;
    }	

	private static Optional<AlarmWorktime> checkInDailyWork(Require require, String employeeId, GeneralDate ymd,
			WorkInformation information, WorkTypeClassification classification, PersonalWorkCategory workCategory) {
		// 1. 社員の就業時間帯コードを取得する(classification、年月日）
		Optional<WorkTimeCode> wktimeCodePersonal = getWorkTimeCode(ymd, classification, workCategory);

		// No expected code for this classification means there is nothing to compare against.
		if (!wktimeCodePersonal.isPresent()) {
			return Optional.empty();
		}

		// 2. #就業時間コンボチェック
		if (!wktimeCodePersonal.get().equals(information.getWorkTimeCode()) && information.getWorkTimeCode() != null) {
			// 就業時間コンボチェック(Input、1-1、教師時間帯コード)
			return checkByWorktimeCode(require, employeeId, ymd, classification, information.getWorkTimeCode(),
					wktimeCodePersonal.get(), workCategory);
		}

		return Optional.empty();
	}

	/**
	 * 1. 社員の就業時間帯コードを取得する(classification、年月日）
	 * return: 就業時間コード 
	 * 0-0.社員の開始曜日を取得する(年月日) 
	 * 0-1出勤を含む「教師時間帯コード」 1-3.休日・特日を含む「教師時間帯コード」
	 * 0-2.出張を含む「教師時間帯コード」 1-4.休出を含む「教師時間帯コード」
	 */
	private static Optional<WorkTimeCode> getWorkTimeCode(GeneralDate ymd, 
			WorkTypeClassification classification,
			PersonalWorkCategory workCategory) {
		// 0-2.ループ処理
		switch (classification) {
		case Attendance:
		case AnnualHoliday:
		case SpecialHoliday:
		case YearlyReserved:
		case TimeDigestVacation:
			// For attendance and leave classes, the weekday code is used when checkWorkInWeek is
			// true. Otherwise the day-of-week schedule for ymd supplies the code, and a day with
			// no schedule gives empty.
			if (workCategory.getDayOfWeek().checkWorkInWeek()) {
				return workCategory.getWeekdayTime().getWorkTimeCode();
			} else {
				return workCategory.getDayOfWeek().getSingleDaySchedule(ymd).map(x -> x.getWorkTimeCode())
						.orElse(Optional.empty());
			}
		// Shooting uses the weekday setting and HolidayWork the holiday-work setting; any other
		// classification has no expected code.
		case Shooting:
			return workCategory.getWeekdayTime().getWorkTimeCode();
		case HolidayWork:
			return workCategory.getHolidayWork().getWorkTimeCode();
		default:
		}
		return Optional.empty();
	}

	/** 1-1.就業時間コンボチェック(社員ID、年月日、勤務区分、教師時間帯コード、教師時間帯コード) */
	private static Optional<AlarmWorktime> checkByWorktimeCode(Require require, String employeeId, GeneralDate ymd,
			WorkTypeClassification classification, WorkTimeCode wktimeCodeSetting, WorkTimeCode wktimeCodePersonal,
			PersonalWorkCategory workCategory) {
		// Output
		String msgId = "";

		// 0-2.ループ処理
		switch (classification) {
		case Attendance:
		case AnnualHoliday:
		case SpecialHoliday:
		case YearlyReserved:
		case TimeDigestVacation:
			// The message id follows the same branches as getWorkTimeCode, so it matches where the
			// expected code came from; classifications without a message return empty.
			msgId = workCategory.getDayOfWeek().checkWorkInWeek() ? "Msg_3356" : "Msg_3355";
			break;
		case Shooting:
			msgId = "Msg_3356";
			break;
		case HolidayWork:
			msgId = "Msg_3357";
			break;
		default:
			return Optional.empty();
		}

		// The message takes two arguments: first the recorded code's display text, then the
		// expected code's.
		String msg = TextResource.localize(msgId,
				workTimeDisplayInfo(require, wktimeCodeSetting), 
				workTimeDisplayInfo(require, wktimeCodePersonal));

		return Optional.of(new AlarmWorktime(employeeId, ymd, msg));
	}
	
    /**
     * Formats a code followed by a space and its work-time name, or a localized fallback text when
     * no setting exists for the code.
     */
    private static String workTimeDisplayInfo(Require require, WorkTimeCode wktimeCode) {
        return wktimeCode + " "
                + require.getWorkTimeSetting(wktimeCode)
                        .map(workTime -> workTime.getWorkTimeDisplayName().getWorkTimeName().v())
                        .orElseGet(() -> TextResource.localize("CPS001_107"));
    }

	/**
	 * Every lookup used here comes from the inherited interface.
	 */
	public static interface Require extends CheckDifferenceDayOfWeekService.Require {

	}
}
