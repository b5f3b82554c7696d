-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index iper_lft_0;
create index iper_lft_0 on tper_lft_leftnav (
        lft_company_id,
        lft_user_id
)  NOLOGGING;

drop index iper_par_0;
create index iper_par_0 on tper_par_params (
        par_instance_id
)  NOLOGGING;




