-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index ipgc_pmr_0;
create index ipgc_pmr_0 on tpgc_pmr_params (
        pmr_instance_id
)  NOLOGGING;




