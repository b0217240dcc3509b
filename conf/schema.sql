-- Tables read by ConfigDetail and GetNotifyDetails.
-- logframework is Log4J or Jdk; the notify flags send a mail when 1.
create table if not exists project (
  projectName varchar(100) primary key,
  logframework varchar(20) not null,
  logLevelFile varchar(20),
  notify_fatal int default 0 not null,
  notify_error int default 0 not null,
  confignotify int default 0 not null,
  mobileNo varchar(30),
  email varchar(200)
);
-- the SMTP server and sender of the notice mails (the last row is used)
create table if not exists emailconfig (
  fromid varchar(200),
  host varchar(200),
  port int
);
create table if not exists smsconfig (
  sid varchar(100),
  token varchar(100),
  fromno varchar(30)
);
