-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table tusr_usr_usage_report
--

-- ===================================================================

drop table tusr_usr_usage_report cascade constraints;
create table tusr_usr_usage_report
( 
    usr_company_id                number(9, 0),
    usr_date                      date,
    usr_data_type                 varchar2(100),
    usr_value                     number(9, 0)
)  ;


drop synonym usr;
create synonym usr for tusr_usr_usage_report;




