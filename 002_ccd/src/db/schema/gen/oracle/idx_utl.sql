-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index iutl_jhb_0;
create index iutl_jhb_0 on tutl_jhb_jvm_heartbeat (
        jhb_jvm_id
)  NOLOGGING;

drop index iutl_lck_0;
create index iutl_lck_0 on tutl_lck_lock (
        lck_jvm_id,
        lck_thread_id,
        lck_type
)  NOLOGGING;




