-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index irpt_enr_0;
create index irpt_enr_0 on trpt_enr_entity_report (
        enr_company_id,
        enr_entity_report_id,
        enr_key
)  NOLOGGING;




