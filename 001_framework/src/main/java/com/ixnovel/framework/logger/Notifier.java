/*
 * Sends email about a project's log events, based on notification settings fetched for that
 * project through GetNotifyDetails. Each public method fetches all settings into the fields again,
 * then builds a MailVO for the single emailTo recipient and sends it with MailingImpl. A
 * MailingException is printed and not rethrown. configNotification mails when configNotify is 1;
 * notification mails for level "fatal" when notifyFatal is 1, and for "error" when notifyError is
 * 1.
 */
package com.ixnovel.framework.logger;

import com.hex.framework.mail.MailingImpl;
import com.hex.framework.mail.exception.MailingException;
import com.hex.framework.mail.vo.MailVO;
import com.ixnovel.framework.helper.GetNotifyDetails;

public class Notifier {
	/**
	 * A new instance replaces this on every call, so settings are never cached between calls.
	 */
	private GetNotifyDetails objectOfGetNotifyDetails = null;

	/**
	 * Flag values here enable mail only when exactly 1.
	 */
	private int notifyFatal;
	private int notifyError;
	private int configNotify;
	private String mobileTo = null;
	private String emailTo = null;
	private String fromId = null;
	private String host = null;
	private int port;
	private String sid = null;
	private String token = null;
	private String number = null;

	public void configNotification(String projectName) {

		objectOfGetNotifyDetails = new GetNotifyDetails(projectName);
		// fetchNotifyDetails runs before any getter is read, so the fields below hold this
		// project's current settings.
		objectOfGetNotifyDetails.fetchNotifyDetails();
		notifyError = objectOfGetNotifyDetails.getNotifyError();
		notifyFatal = objectOfGetNotifyDetails.getNotifyFatal();
		configNotify = objectOfGetNotifyDetails.getConfigNotify();
		mobileTo = objectOfGetNotifyDetails.getMobileTo();
		emailTo = objectOfGetNotifyDetails.getEmailTo();
		fromId = objectOfGetNotifyDetails.getFromId();
		host  = objectOfGetNotifyDetails.getHost();
		port = objectOfGetNotifyDetails.getPort();
		sid  = objectOfGetNotifyDetails.getSid();
		token = objectOfGetNotifyDetails.getToken();
		number = objectOfGetNotifyDetails.getNumber();

		// Any value other than 1, including 0, sends nothing.
		if (configNotify == 1) 
		{
			// The recipient list always has exactly one entry, emailTo.
			String[] s = new String[1];
			s[0] = emailTo;
			MailVO mailVO = new MailVO();
			mailVO.setFrom(fromId);
			mailVO.setTos(s);
			mailVO.setHost(host);
			mailVO.setSubject("change");
			mailVO.setBody("Logger configuration for " + projectName+ " has been changed");
			mailVO.setPort(port);
			try 
			{
				// A MailingImpl is created for each send; a failed send is only printed, so the
				// caller does not learn of it.
				new MailingImpl().sendEmail(mailVO);
			} catch (MailingException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * level is compared exactly, case included, with "fatal" and "error"; for example, "ERROR" or
	 * "warning" sends nothing even when a flag is 1.
	 */
	public void notification(String projectName, String level)
	{
		objectOfGetNotifyDetails = new GetNotifyDetails(projectName);
		objectOfGetNotifyDetails.fetchNotifyDetails();
		notifyError = objectOfGetNotifyDetails.getNotifyError();
		notifyFatal = objectOfGetNotifyDetails.getNotifyFatal();
		configNotify = objectOfGetNotifyDetails.getConfigNotify();
		mobileTo = objectOfGetNotifyDetails.getMobileTo();
		emailTo = objectOfGetNotifyDetails.getEmailTo();
		fromId = objectOfGetNotifyDetails.getFromId();
		host  = objectOfGetNotifyDetails.getHost();
		port = objectOfGetNotifyDetails.getPort();
		sid  = objectOfGetNotifyDetails.getSid();
		token = objectOfGetNotifyDetails.getToken();
		number = objectOfGetNotifyDetails.getNumber();

		// A fatal message mails when notify_fatal is 1, an error message when notify_error is 1.
		if (notifyFatal == 1 && "fatal".equals(level)) 
		{
			String[] s = new String[1];
			s[0] = emailTo;
			MailVO mailVO = new MailVO();
			mailVO.setFrom(fromId);
			mailVO.setTos(s);
			mailVO.setHost(host);
			mailVO.setSubject("change");
			mailVO.setBody("Fatal message occured for " + projectName);
			mailVO.setPort(port);
			try 
			{
				new MailingImpl().sendEmail(mailVO);
			} catch (MailingException e) {
				e.printStackTrace();
			}
		}

		// The two checks are independent, but one level string can match only one of them, so each
		// call sends at most one mail.
		if (notifyError == 1 && "error".equals(level)) 
		{
			String[] s = new String[1];
			s[0] = emailTo;
			MailVO mailVO = new MailVO();
			mailVO.setFrom(fromId);
			mailVO.setTos(s);
			mailVO.setHost(host);
			mailVO.setSubject("change");
			mailVO.setBody("Error message occured for " + projectName);
			mailVO.setPort(port);
			try {
				new MailingImpl().sendEmail(mailVO);
			} catch (MailingException e) {
				e.printStackTrace();
			}
		}

	}
}
