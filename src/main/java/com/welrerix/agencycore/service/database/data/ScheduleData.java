/*
 * Holds one scheduled task or visit in loose, mostly String fields. An instance is built in one of
 * three ways: from a JSON object, from a long positional constructor, or empty and then filled
 * through setters. The JSON constructor maps each payload key to a setter. It turns null or absent
 * keys into empty strings, "false" or false, and stores several flags as the text "true" or
 * "false" rather than as booleans. MissedVisitData and ScheduleDetailData are plain void methods
 * that overwrite a subset of fields on an existing instance, so a listing record can be filled in
 * later with missed-visit or detail data. Beyond these defaults no value is checked or converted.
 */
package com.welrerix.agencycore.service.database.data;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleData 
{
	/**
	 * Identity and listing fields; _taskDate is read by getDateTime and is filled from the same
	 * "TaskDate" JSON key as the TaskDate field below.
	 */
	private String _id;
	private String _taskDate;
	private String _patientName;
	/**
	 * Text flag: the JSON constructor stores "true" or "false" here, with "false" for a null or
	 * absent key, while ScheduleDetailData may store any string.
	 */
	private String _isVerified;
	/**
	 * Unlike _isVerified, an absent IsMissedVisit key leaves this as "" rather than "false", so
	 * callers testing for "false" see neither value.
	 */
	private String _isMissedVisit;
	
	private String visitTimeIn;
	private String visitTimeOut;
	private String _taskOwner;
	/**
	 * Completion is kept as an int: the JSON constructor writes 1 only when IsCompleted is present
	 * and true, otherwise 0.
	 */
	private int _isCompleted;
	
	private String _taskStatus;
	private String _taskName;
	private String _episodeId;
	private String _pateintId;
	
	private String _visitComments;
	private String _episodeComments;
	private String _signature;
	/**
	 * Holds "", "true" or "false" when built from JSON; the empty string marks an absent IsVisit
	 * key.
	 */
	private String _IsVisit;
	private String InProgress;

    /**
     * Filled from the NoteSchemaId JSON key; the positional constructor leaves it null.
     */
    private String schemaId;

	private String missedVisitReason;
	private String missedComments;
	private String isOrderGenerated;
	private String isPhysicianOfficeNotified;
	private String userSignatureDate;
	private String userSignatureUrl;
	
	private String disciplineTaskId;
	private String mileage;
	private String discipline;
	private String surcharge;
	private String serviceLocation;
	private String episodeEndDate;
	private String personalComments;
	private String travelTimeIn;
	private String travelTimeOut;
	/**
	 * A real boolean, unlike isBillable below, which is kept as text.
	 */
	private boolean isPayable;
	private String episodeStartDate;
	private String status;
	private String visitDate;
	private String originalTaskName;
	private String isBillable;
	private String verifiedInTime;
	private String verifiedOutTime;
	
	/**
	 * A second date field, loaded from the same TaskDate key as _taskDate; setTaskDate and
	 * setDateTime change them independently, so the two can differ after construction.
	 */
	private String TaskDate;
	private String taskOwnerId;
	
	/**
	 * Set only through setScheduleType; no constructor assigns it, so a new instance reads 0.
	 */
	private int scheduleType;

    private boolean isOasisNote;
    private String oasisMembership;

    private String hasVitalSigns;
    private String isVisitStartedOnline;
    private String isVisitEndedOnline;
    private String assessmentType;
    private String disciplineName;

    /**
     * Text "true" or "false" from JSON, defaulting to FALSE; the positional constructor leaves it
     * null.
     */
    private String isOnHold;
	private static final String TAG_ISONHOLD = "isOnHold";

	/**
	 * Shared default for the IsDisabled and isOnHold text flags when their keys are null or
	 * absent.
	 */
	private static final String FALSE = "false";

    private String isDisabled;
    /**
     * JSON keys are matched case-sensitively, so this capitalised key and the lower-case
     * TAG_ISONHOLD must each match the payload exactly.
     */
    private static final String TAG_ISDISABLED = "IsDisabled";

    /**
     * No constructor sets either flag; both are set only by their String-parsing setters below.
     */
    private boolean isDownloaded;
    private boolean isNoteLocked;

	public void setIsDisabled(String isDisabled) {
		this.isDisabled = isDisabled;
	}

	/**
	 * Returns the text flag, not a boolean: JSON-built instances hold "true" or "false", while
	 * others may hold null.
	 */
	public String isDisabled() {
		return isDisabled;
	}

	public void setIsOasisNote(boolean isOasisNote) {
		this.isOasisNote = isOasisNote;
	}
	
	public boolean getIsOasisNote() {
		return isOasisNote;
	}
	
	public void setOasisMembership(String oasisMembership) {
		this.oasisMembership = oasisMembership;
	}
	
	public String getOasisMembership() {
		return oasisMembership;
	}

	public void setHasVitalSigns(String hasVitalSigns) {
		this.hasVitalSigns = hasVitalSigns;
	}

	public String getHasVitalSigns() {
		return hasVitalSigns;
	}
	/**
	 * Constructor
	 */
	
	public ScheduleData() { }
	
	/**
	 * A plain void method, not a constructor: it overwrites the six missed-visit fields on an
	 * existing instance and leaves every other field as it was.
	 */
	public void MissedVisitData(
	                String missedVisitReason,
					String missedComments,
					String isOrderGenrated,
					String isPhysicianOfficeNotified,
					String userSignatureUrl,
					String userSignatureDate)
	{

		this.missedVisitReason = missedVisitReason;
		this.missedComments = missedComments;
		this.isOrderGenerated = isOrderGenrated;
		this.isPhysicianOfficeNotified = isPhysicianOfficeNotified;
		this.userSignatureUrl = userSignatureUrl;
		this.userSignatureDate = userSignatureDate;
		
	}
	
	/**
	 * Arguments are assigned by position and nearly all are String, so swapping two of them
	 * compiles and silently stores the wrong data; travelTimeIn and travelTimeOut, for example,
	 * sit far apart in the list. This constructor sets none of schemaId, the oasis and vital-sign
	 * fields, the online flags, assessmentType, disciplineName, isOnHold or scheduleType, so those
	 * keep Java defaults.
	 */
	public ScheduleData(
			String id, 
			String dt, 
			String patientName, 
			String taskStatus,
			int isCompleted, 
			String isVerified, 
			String isMissedVisit, 
			String taskOwner,
			String taskName,
			String EpisodeId,
			String patientId,
			String comments,
			String episodeComments,
			String signature,
			String isVisit,
			String InProgress,
			
			String disciplineTaskId,
			String mileage,
			String discipline,
			String surcharge,
			String serviceLocation,
			String episodeEndDate,
			String personalCommemts,
			String travelTimeIn,
			boolean isPayable,
			String episodeStartDate,
			String visitDate,
			String status,
			String originalTaskName,
			String travelTimeOut,
			String isBillable,
			
			String verifiedInTime,
			String verifiedOutTime,
			String TaskDate,
			String taskOwnerId,
							
			String missedVisitReason,
			String missedComments,
			String isOrderGenerated,
			String isPhysicianOfficeNotified,
			String userSignatureDate,
			String userSignatureUrl,
			int _isVerified, 
			String visitTimeIn,
			String visitTimeOut,
			String _visitComments,
			String _isMissedVisit,
			String _episodeComments,
            String isDisabled
			)
	{
	
		// dt fills _taskDate, which getDateTime reads back; the separate TaskDate argument fills
		// the TaskDate field further down.
		this._id = id;
		this._taskDate = dt;
		this._patientName = patientName;
		this._isVerified = isVerified;
		this._isMissedVisit = isMissedVisit;
		
		this._taskOwner =  taskOwner;
		this._isCompleted = isCompleted;
		this._taskStatus = taskStatus;
		this._taskName = taskName;
		
		this._episodeId = EpisodeId;
		this._pateintId = patientId;
		
		this._visitComments = comments;
		this._episodeComments = episodeComments;
		this._signature = signature;
		this._IsVisit = isVisit;
		this.InProgress = InProgress;
		
		this.missedVisitReason = missedVisitReason;
		this.missedComments = missedComments;
		this.isOrderGenerated = isOrderGenerated;
		this.isPhysicianOfficeNotified = isPhysicianOfficeNotified;
		this.userSignatureDate = userSignatureDate;
		this.userSignatureUrl = userSignatureUrl;

		this.visitTimeIn = visitTimeIn;
		this.visitTimeOut = visitTimeOut;

		this.disciplineTaskId = disciplineTaskId;
		this.mileage = mileage;
		this.discipline = discipline;
		this.surcharge = surcharge;
		this.serviceLocation = serviceLocation;
		this.episodeEndDate = episodeEndDate;
		this.personalComments = personalCommemts ;
		this.travelTimeIn = travelTimeIn;
		this.travelTimeOut = travelTimeOut;
		this.isPayable = isPayable;
		this.episodeStartDate = episodeStartDate;
		this.status = status;
		this.visitDate = visitDate;
		this.originalTaskName = originalTaskName;
		this.travelTimeIn = travelTimeIn;
		this.travelTimeOut = travelTimeOut;
		this.isBillable = isBillable;
		
		this.verifiedInTime = verifiedInTime;
		this.verifiedOutTime = verifiedOutTime;
		
		this.TaskDate = TaskDate;
		this.taskOwnerId = taskOwnerId;

        this.isDisabled = isDisabled;
	}
	
	/**
	 * Overwrites the detail, missed-visit and time fields of an existing instance in place. The
	 * id, task name, patient, episode, owner, completion, IsVisit, signature, _taskDate and
	 * isDisabled fields keep their current values. Here _isVerified is taken as text, so a caller
	 * can store any string in it.
	 */
	public void ScheduleDetailData(
			
			String disciplineTaskId,
			String mileage,
			String discipline,
			String surcharge,
			String serviceLocation,
			String episodeEndDate,
			String personalCommemts,
			String travelTimeIn,
			boolean isPayable,
			String episodeStartDate,
			String visitDate,
			String status,
			String originalTaskName,
			String travelTimeOut,
			String isBillable,
			
			String verifiedInTime,
			String verifiedOutTime,
			String TaskDate,
			String taskOwnerId,
							
			String missedVisitReason,
			String missedComments,
			String isOrderGenerated,
			String isPhysicianOfficeNotified,
			String userSignatureDate,
			String userSignatureUrl,
			
			String _isVerified, 
			String visitTimeIn,
			String visitTimeOut,
			String _visitComments,
			String _isMissedVisit,
			String _episodeComments,
			String InProgress
			)
	{
	
		this.missedVisitReason = missedVisitReason;
		this.missedComments = missedComments;
		this.isOrderGenerated = isOrderGenerated;
		this.isPhysicianOfficeNotified = isPhysicianOfficeNotified;
		this.userSignatureDate = userSignatureDate;
		this.userSignatureUrl = userSignatureUrl;

		this._isVerified = _isVerified;
		this.visitTimeIn = visitTimeIn;
		this.visitTimeOut = visitTimeOut;
		this._visitComments = _visitComments;
		this._isMissedVisit = _isMissedVisit;
		this._episodeComments = _episodeComments;
		this.disciplineTaskId = disciplineTaskId;
		this.InProgress = InProgress;
		
		this.mileage = mileage;
		this.discipline = discipline;
		this.surcharge = surcharge;
		this.serviceLocation = serviceLocation;
		this.episodeEndDate = episodeEndDate;
		this.personalComments = personalCommemts ;
		this.travelTimeIn = travelTimeIn;
		this.travelTimeOut = travelTimeOut;
		this.isPayable = isPayable;
		this.episodeStartDate = episodeStartDate;
		this.status = status;
		this.visitDate = visitDate;
		this.originalTaskName = originalTaskName;
		this.travelTimeIn = travelTimeIn;
		this.travelTimeOut = travelTimeOut;
		this.isBillable = isBillable;
		
		this.verifiedInTime = verifiedInTime;
		this.verifiedOutTime = verifiedOutTime;
		
		this.TaskDate = TaskDate;
		this.taskOwnerId = taskOwnerId;
	}
	
	/**
	 * Maps the JSON object key by key through the setters, in this order; isNull is true for a
	 * missing key as well as for JSON null, so absent string keys become "". A JSONException stops
	 * the mapping at the failing key, but the instance is still constructed: earlier fields keep
	 * their values and later ones stay null, false or 0. For example, if IsCompleted held the text
	 * "yes", getBoolean would throw and every field from IsCompleted onward, including
	 * _isCompleted itself, would keep its default.
	 */
	public ScheduleData(JSONObject jsonObject)
	{
		try
		{
			setId(jsonObject.isNull("Id") ? "" : jsonObject.getString("Id")); 
			setTaskName(jsonObject.isNull("TaskName") ? "" : jsonObject.getString("TaskName"));
			setEpisodeId(jsonObject.isNull("EpisodeId") ? "" : jsonObject.getString("EpisodeId"));
			setTaskOwner(jsonObject.isNull("TaskOwner") ? "" : jsonObject.getString("TaskOwner"));
			setTaskStatus(jsonObject.isNull("TaskStatus") ? "" : jsonObject.getString("TaskStatus"));
			// An absent key or false yields 0 and true yields 1; a value getBoolean cannot read as
			// a boolean throws.
			setIsCompleted((jsonObject.isNull("IsCompleted") || !jsonObject.getBoolean("IsCompleted")) ? 0 : 1);
			// Always stores "true" or "false", never "", unlike IsVisit and IsMissedVisit below,
			// which keep "" for an absent key.
			setIsVerified((jsonObject.isNull("IsVerified") || !jsonObject.getBoolean("IsVerified")) ? "false" : "true");
			setVisitComments(jsonObject.isNull("VisitComments") ? "" : jsonObject.getString("VisitComments"));
			setEpisodeComments(jsonObject.isNull("EpisodeComments") ? "" : jsonObject.getString("EpisodeComments"));
			setIsVisit(jsonObject.isNull("IsVisit") ? "" : String.valueOf(jsonObject.getBoolean("IsVisit")));
			setIsMissedVisit(jsonObject.isNull("IsMissedVisit") ? "" : String.valueOf(jsonObject.getBoolean("IsMissedVisit")));
			setPatientId(jsonObject.isNull("PatientId") ? "" : jsonObject.getString("PatientId"));
			setPatientName(jsonObject.isNull("PatientName") ? "" : jsonObject.getString("PatientName"));
			// The TaskDate key is read twice: here into _taskDate and again below into the
			// TaskDate field.
			setDateTime(jsonObject.isNull("TaskDate") ? "" : jsonObject.getString("TaskDate"));
			setInProgress(jsonObject.isNull("InProgress") ? "" : jsonObject.getString("InProgress"));
			// IsOasis is read as text and passed to Boolean.valueOf, so only a case-insensitive
			// "true" gives true and any other string gives false.
			setIsOasisNote(jsonObject.isNull("IsOasis") ? false : Boolean.valueOf(jsonObject.getString("IsOasis")));
			setSchemaId(jsonObject.isNull("NoteSchemaId") ? "" : jsonObject.getString("NoteSchemaId"));
			setOasisMembership(jsonObject.isNull("OasisMembership") ? "" : jsonObject.getString("OasisMembership"));
			
			setDisciplineTaskId(jsonObject.isNull("DisciplineTaskId") ? "" : jsonObject.getString("DisciplineTaskId"));
			setMileage(jsonObject.isNull("Mileage") ? "" : jsonObject.getString("Mileage"));
			// The DisciplineId key feeds discipline, while the Discipline key is read further down
			// into disciplineName.
			setDiscipline(jsonObject.isNull("DisciplineId") ? "" : jsonObject.getString("DisciplineId"));
			setSurcharge(jsonObject.isNull("Surcharge") ? "" : jsonObject.getString("Surcharge"));
			setServiceLocation(jsonObject.isNull("ServiceLocation") ? "" : jsonObject.getString("ServiceLocation"));
			setEpisodeEndDate(jsonObject.isNull("EpisodeEndDate") ? "" : jsonObject.getString("EpisodeEndDate"));
			setPersonalComments(jsonObject.isNull("PersonalComments") ? "" : jsonObject.getString("PersonalComments"));
			setTravelTimeIn(jsonObject.isNull("TravelTimeIn") ? "" : jsonObject.getString("TravelTimeIn"));
			// IsPayable becomes a real boolean, false when absent, whereas IsBillable below stays
			// the raw string.
			setPayable(jsonObject.isNull("IsPayable") ? false : jsonObject.getBoolean("IsPayable"));
			setEpisodeStartDate(jsonObject.isNull("EpisodeStartDate") ? "" : jsonObject.getString("EpisodeStartDate"));
			setVisitDate(jsonObject.isNull("VisitDate") ? "" : jsonObject.getString("VisitDate"));
			setStatus(jsonObject.isNull("Status") ? "" : jsonObject.getString("Status"));
			setOriginalTaskName(jsonObject.isNull("OriginalTaskName") ? "" : jsonObject.getString("OriginalTaskName"));
			setTravelTimeOut(jsonObject.isNull("TravelTimeOut") ? "" : jsonObject.getString("TravelTimeOut"));
			setBillable(jsonObject.isNull("IsBillable") ? "" : jsonObject.getString("IsBillable"));
			
			setVisitTimeIn(jsonObject.isNull("VisitTimeIn") ? "" : jsonObject.getString("VisitTimeIn"));
			setVisitTimeOut(jsonObject.isNull("VisitTimeOut") ? "" : jsonObject.getString("VisitTimeOut"));
			
			setTaskDate(jsonObject.isNull("TaskDate") ? "" : jsonObject.getString("TaskDate"));
			setTaskOwnerId(jsonObject.isNull("TaskOwnerId") ? "" : jsonObject.getString("TaskOwnerId"));
			
			// The missed-visit fields come from the generic Reason and Comments keys.
			setMissedVisitReason(jsonObject.isNull("Reason") ? "" : jsonObject.getString("Reason"));
			setMissedVisitComments(jsonObject.isNull("Comments") ? "" : jsonObject.getString("Comments"));
			setIsOrderGenerated(jsonObject.isNull("IsOrderGenerated") ? "" : jsonObject.getString("IsOrderGenerated"));
			setIsphyisicianOfficeNotified(jsonObject.isNull("IsPhysicianOfficeNotified") ? "" : jsonObject.getString("IsPhysicianOfficeNotified"));
			setUserSignatureUrl(jsonObject.isNull("UserSignatureUrl") ? "" : jsonObject.getString("UserSignatureUrl"));
			setUserSignatureDate(jsonObject.isNull("UserSignatureDate") ? "" : jsonObject.getString("UserSignatureDate"));

			setHasVitalSigns(jsonObject.isNull("HasVitalSigns") ? "" : jsonObject.getString("HasVitalSigns"));

			// The online start and end flags are not read from JSON, so every JSON-built instance
			// starts with both empty.
			setIsVisitStartedOnline("");
			setIsVisitEndedOnline("");

            // optString supplies "" for a missing key without the isNull check used by the other
            // keys.
            setAssessmentType(jsonObject.optString("AssessmentType", ""));
            setDisciplineName(jsonObject.optString("Discipline", ""));

            // Both flags default to the FALSE text when missing; a present value must be readable
            // by getBoolean, or the exception ends the mapping here.
            setIsDisabled(jsonObject.isNull(TAG_ISDISABLED) ? FALSE : String.valueOf(jsonObject.getBoolean(TAG_ISDISABLED)));
			setIsOnHold(!jsonObject.isNull(TAG_ISONHOLD) ? String.valueOf(jsonObject.getBoolean(TAG_ISONHOLD)) : FALSE);
		}
		catch (JSONException e)
		{
			// Only prints the trace; the partly filled instance still reaches the caller.
			e.printStackTrace();
		}
	}

	public void setUserSignatureDate(String UserSignatureDate) {
		this.userSignatureDate = UserSignatureDate;
	}
	
	public String getUserSignatureDate() {
		return userSignatureDate;
	}

	public void setUserSignatureUrl(String UserSignatureUrl) {
		this.userSignatureUrl = UserSignatureUrl;
	}
	
	public String getUserSignatureUrl() {
		return userSignatureUrl;
	}
	
	public void setIsphyisicianOfficeNotified(String IsPhysicianOfficeNotified) {
		this.isPhysicianOfficeNotified = IsPhysicianOfficeNotified;
	}
	
	public String getIsPhysicianOfficeNotified() {
		return isPhysicianOfficeNotified;
	}
	
	public void setIsOrderGenerated(String IsOrderGenerated) {
		this.isOrderGenerated = IsOrderGenerated;
	}
	
	public String getIsOrderGenerated() {
		return isOrderGenerated;
	}

	/**
	 * Stores into missedComments, which getMissedComments reads back.
	 */
	public void setMissedVisitComments(String Comments) {
		this.missedComments = Comments;
	}
	
	public String getMissedComments() {
		return missedComments;
	}
	
	public void setMissedVisitReason(String Reason) {
		this.missedVisitReason = Reason;
	}
	
	public String getMissedVisitReason() {
		return missedVisitReason;
	}

	public String getTaskOwnerId() {
		return taskOwnerId;
	}
	
	public void setTaskOwnerId(String taskOwnerId) {
		this.taskOwnerId = taskOwnerId;
	}
	
	public String getVisitTimeIn() {
		return visitTimeIn;
	}

	public void setVisitTimeIn(String visitTimeIn) {
		this.visitTimeIn = visitTimeIn;
	}
	
	public String getVisitTimeOut() {
		return visitTimeOut;
	}

	public void setVisitTimeOut(String visitTimeOut) {
		this.visitTimeOut = visitTimeOut;
	}
	
	/**
	 * Returns the TaskDate field, not _taskDate; getDateTime reads the latter.
	 */
	public String getTaskDate() {
		return TaskDate;
	}

	public void setTaskDate(String taskDate) {
		this.TaskDate = taskDate;
	}

	public String getMileage() {
		return mileage;
	}

	public void setMileage(String mileage) {
		this.mileage = mileage;
	}

	public String getSurcharge() {
		return surcharge;
	}

	public void setSurcharge(String surcharge) {
		this.surcharge = surcharge;
	}

	public String getEpisodeEndDate() {
		return episodeEndDate;
	}

	public void setEpisodeEndDate(String episodeEndDate) {
		this.episodeEndDate = episodeEndDate;
	}

	public String getPersonalComments() {
		return personalComments;
	}

	public void setPersonalComments(String personalComments) {
		this.personalComments = personalComments;
	}

	public String getDisciplineTaskId() {
		return disciplineTaskId;
	}

	public void setDisciplineTaskId(String disciplineTaskId) {
		this.disciplineTaskId = disciplineTaskId;
	}

	public String getEpisodeStartDate() {
		return episodeStartDate;
	}

	public void setEpisodeStartDate(String episodeStartDate) {
		this.episodeStartDate = episodeStartDate;
	}

	public String getVisitDate() {
		return visitDate;
	}

	public void setVisitDate(String visitDate) {
		this.visitDate = visitDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOriginalTaskName() {
		return originalTaskName;
	}

	public void setOriginalTaskName(String originalTaskName) {
		this.originalTaskName = originalTaskName;
	}

	public String getTravelTimeOut() {
		return travelTimeOut;
	}

	public void setTravelTimeOut(String travelTimeOut) {
		this.travelTimeOut = travelTimeOut;
	}

	public String getDiscipline() {
		return discipline;
	}

	public void setDiscipline(String discipline) {
		this.discipline = discipline;
	}

	public String getServiceLocation() {
		return serviceLocation;
	}

	public void setServiceLocation(String serviceLocation) {
		this.serviceLocation = serviceLocation;
	}

	public String getTravelTimeIn() {
		return travelTimeIn;
	}

	public void setTravelTimeIn(String travelTimeIn) {
		this.travelTimeIn = travelTimeIn;
	}

	/**
	 * Returns a boolean, while isBillable below returns the stored text.
	 */
	public boolean isPayable() {
		return isPayable;
	}

	public void setPayable(boolean isPayable) {
		this.isPayable = isPayable;
	}

	/**
	 * Returns text, not a boolean: whatever IsBillable held in the JSON, or "" when the key was
	 * absent.
	 */
	public String isBillable() {
		return isBillable;
	}

	public void setBillable(String string) {
		this.isBillable = string;
	}

	public String getId()
	{
		return this._id;
	}
	
	public void setId(String id)
	{
		this._id = id;
	}
	
	/**
	 * Reads _taskDate, which is set by setDateTime, by the dt constructor argument or by the
	 * TaskDate JSON key.
	 */
	public String getDateTime()
	{
		return this._taskDate;
	}
	
	public void setDateTime(String dt)
	{
		this._taskDate = dt;
	}
	
	public String getPatientName() 
	{
		return this._patientName;
	}
	public void setPatientName(String patient)
	{
		this._patientName = patient;
	}
	
	/**
	 * 0 or 1 for JSON-built instances; other callers may store any int.
	 */
	public int getIsCompleted() 
	{
		return this._isCompleted;
	}
	public void setIsCompleted(int isompleted)
	{
		this._isCompleted = isompleted;
	}
	
	public String getTaskStatus() 
	{
		return this._taskStatus;
	}
	public void setTaskStatus(String taskStatus)
	{
		this._taskStatus = taskStatus;
	}
	
	public String getIsVerified() 
	{
		return this._isVerified;
	}
	public void setIsVerified(String isVerified)
	{
		this._isVerified = isVerified;
	}
	
	public String getIsMissedVisit() 
	{
		return this._isMissedVisit;
	}
	public void setIsMissedVisit(String isMissed)
	{
		this._isMissedVisit = isMissed;
	}
	
	public String getIsVisit() 
	{
		return this._IsVisit;
	}
	public void setIsVisit(String IsVisit)
	{
		this._IsVisit = IsVisit;
	}
	
	public String getTaskOwner() 
	{
		return this._taskOwner;
	}
	public void setTaskOwner(String taskOwner)
	{
		this._taskOwner = taskOwner;
	}
	
	/**
	 * Only the positional constructor and setSignature fill this, so JSON-built instances return
	 * null.
	 */
	public String getSignature() 
	{
		return this._signature;
	}
	public void setSignature(String signature)
	{
		this._signature = signature;
	}
	
	public String getTaskName() 
	{
		return this._taskName;
	}
	public void setTaskName(String taskName)
	{
		this._taskName = taskName;
	}
	
	public String getEpisodeId() 
	{
		return this._episodeId;
	}
	public void setEpisodeId(String episodeId)
	{
		this._episodeId = episodeId;
	}
	
	public String getPatientId() 
	{
		return this._pateintId;
	}
	public void setPatientId(String patientId)
	{
		this._pateintId = patientId;
	}
	
	public String getVisitComments() 
	{
		return this._visitComments;
	}
	
	public void setVisitComments(String comments)
	{
		this._visitComments = comments;
	}
	
	public String getEpisodeComments()
	{
		return this._episodeComments;
	}
	
	public void setEpisodeComments(String episodeComments)
	{
		this._episodeComments = episodeComments;
	}
	
	public int getScheduleType()
	{
		return scheduleType;
	}
	
	public void setScheduleType(int scheduleType)
	{
		this.scheduleType = scheduleType;
	}

	public String getInProgress() {
		return InProgress;
	}

	public void setInProgress(String inProgress) {
		this.InProgress = inProgress;
	}
	
	public String getVerifiedInTime() {
		return verifiedInTime;
	}

	public void setVerifiedInTime(String verifiedInTime) {
		this.verifiedInTime = verifiedInTime;
	}

	public String getVerifiedOutTime() {
		return verifiedOutTime;
	}

	public void setVerifiedOutTime(String verifiedOutTime) {
		this.verifiedOutTime = verifiedOutTime;
	}

    /**
     * null or any text other than a case-insensitive "true" stores false; for example "TRUE" gives
     * true and "1" gives false.
     */
    public void setIsDownloaded(String isDownloaded) {
        this.isDownloaded = (isDownloaded != null) && Boolean.valueOf(isDownloaded);
    }

    public boolean isDownloaded() {
        return isDownloaded;
    }

    /**
     * Parses the same way as setIsDownloaded: null or any text other than "true" stores false.
     */
    public void setIsNoteLocked(String isNoteLocked) {
		this.isNoteLocked = (isNoteLocked != null) && Boolean.valueOf(isNoteLocked);
	}
	
	public boolean isNoteLocked() {
		return isNoteLocked;
	}

	public String getIsVisitStartedOnline() {
		return isVisitStartedOnline;
	}

	public void setIsVisitStartedOnline(String isVisitStartedOnline) {
		this.isVisitStartedOnline = isVisitStartedOnline;
	}

	public String getIsVisitEndedOnline() {
		return isVisitEndedOnline;
	}

	public void setIsVisitEndedOnline(String isVisitEndedOnline) {
		this.isVisitEndedOnline = isVisitEndedOnline;
	}

    public String getAssessmentType() {
        return assessmentType;
    }

    public void setAssessmentType(String schemaName) {
        this.assessmentType = schemaName;
    }

    public String getSchemaId() {
        return this.schemaId;
    }
    public void setSchemaId(String id) {
        this.schemaId = id;
    }
	
	/**
	 * Filled from the Discipline JSON key, separate from getDiscipline, which holds the
	 * DisciplineId value.
	 */
	public String getDisciplineName()
	{
		return disciplineName;
	}
	
	public void setDisciplineName(String disciplineName)
	{
		this.disciplineName = disciplineName;
	}

	public void setIsOnHold(String isOnHold) {
		this.isOnHold = isOnHold;
	}

	/**
	 * Returns "true" or "false" for JSON-built instances and null for positionally built ones,
	 * unless setIsOnHold has been called.
	 */
	public String getIsOnHold() {
		return isOnHold;
	}
}
