package gov.va.med.via.databeans;

/**
 * A clinical reminder.
 */
public class ClinicalReminder extends BaseDataBean
{
}
