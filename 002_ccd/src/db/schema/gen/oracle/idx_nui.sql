-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index inui_uql_0;
create index inui_uql_0 on tnui_uql_quicklinks (
        uql_user_id,
        uql_company_id
)  NOLOGGING;




