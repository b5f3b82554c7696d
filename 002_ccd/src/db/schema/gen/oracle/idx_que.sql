-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index ique_msd_0;
create index ique_msd_0 on tque_msd_message_definition (
        msd_type_id,
        msd_cmp_id,
        msd_message_type
)  NOLOGGING;

drop index ique_msd_1;
create index ique_msd_1 on tque_msd_message_definition (
        msd_message_type,
        msd_cmp_id,
        msd_type_id
)  NOLOGGING;

drop index ique_mtd_0;
create index ique_mtd_0 on tque_mtd_queue_msg_type_detail (
        mtd_type_id,
        mtd_attr_name
)  NOLOGGING;

drop index ique_qmm_0;
create index ique_qmm_0 on tque_qmm_queue_message_map (
        qmm_queue_id,
        qmm_msg_type_id
)  NOLOGGING;

drop index ique_qmm_1;
create index ique_qmm_1 on tque_qmm_queue_message_map (
        qmm_msg_type_id,
        qmm_queue_id
)  NOLOGGING;

drop index ique_qtm_0;
create index ique_qtm_0 on tque_qtm_que_type_message_map (
        qtm_queue_type,
        qtm_msg_type_id
)  NOLOGGING;

drop index ique_qtm_1;
create index ique_qtm_1 on tque_qtm_que_type_message_map (
        qtm_msg_type_id,
        qtm_queue_type
)  NOLOGGING;




